/*
 * Builds the fixed list of six sample accounts used to seed the local database. For each account
 * with a photo it decodes a bundled drawable into a bitmap, shrinks it with
 * ImageUtils.compressPhoto(…, 250, 250, 85), and stores the result as a Base64 string from
 * ImageUtils.imageToBase64. Resources is needed only to decode those drawables, and every call
 * decodes and compresses all five images again.
 */
package org.jalritec.dating.single.girl.models.account;

import android.content.res.Resources;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

import org.jalritec.dating.single.girl.R;
import org.jalritec.dating.single.girl.utils.converters.ImageUtils;

public class Generator {

    /**
     * Returns a new mutable list each call, with the accounts in the order they are added. The
     * trailing numeric values are passed as strings, such as "22", "65" and "167" for the first
     * entry.
     */
    public static List<Account> generateAccounts(Resources resources) {
        List<Account> list = new ArrayList<>();
        list.add(new Account("user1@mail.example",
                "PASSWORD_1",
                "Ольга",
                "Петрова",
                ImageUtils.imageToBase64(
                        ImageUtils.compressPhoto(BitmapFactory.decodeResource(resources, R.drawable.icon_1_w), 250, 250, 85)
                ), "Woman", "22",
                "Хочу познакомиться!",
                "65",
                "167"));

        list.add(new Account("user2@mail.example",
                "PASSWORD_2",
                "Дмитрий",
                "Соколов",
                ImageUtils.imageToBase64(
                        ImageUtils.compressPhoto(BitmapFactory.decodeResource(resources, R.drawable.icon_2_m), 250, 250, 85)
                ), "Man", "23",
                "Ищу общения на перспективу с интересной девушкой из Москвы Искренность и любовь к спорту будет плюсом",
                "75",
                "180"));

        list.add(new Account("user3@mail.example",
                "PASSWORD_3",
                "Ирина",
                "Лебедева",
                ImageUtils.imageToBase64(
                        ImageUtils.compressPhoto(BitmapFactory.decodeResource(resources, R.drawable.icon_3_w), 250, 250, 85)
                ), "Woman", "23",
                "Хотела бы встретить состоятельного и щедрого мужчину!",
                "52",
                "178"));

        // The drawable numbering does not follow list order: this fourth entry uses icon_5_w, and
        // icon_4_m goes to the sixth.
        list.add(new Account("user4@mail.example",
                "PASSWORD_4",
                "Мария",
                "Орлова",
                ImageUtils.imageToBase64(
                        ImageUtils.compressPhoto(BitmapFactory.decodeResource(resources, R.drawable.icon_5_w), 250, 250, 85)
                ), "Woman", "25",
                "Я ищу мужа.",
                "50",
                "164"));

        // This account gets a null photo instead of an encoded image, so anything that reads
        // photos from seeded accounts must handle null.
        list.add(new Account("user5@mail.example",
                "PASSWORD_5",
                "Татьяна",
                "Волкова",
                null, "Woman", "23",
                "ИЩУ МУЖА!!!",
                "50",
                "165"
                ));

        list.add(new Account("user6@mail.example",
                "PASSWORD_6",
                "Игорь",
                "Морозов",
                ImageUtils.imageToBase64(
                        ImageUtils.compressPhoto(BitmapFactory.decodeResource(resources, R.drawable.icon_4_m), 250, 250, 85)
                ), "Man", "18",
                "Ищу состоятельную женщину... Я альфонс",
                "78",
                "195"
                ));

        // The list holds exactly six accounts, five with photos and one without.
        return list;
    }

}
