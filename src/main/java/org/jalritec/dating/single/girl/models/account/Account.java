/*
 * Account record that is stored as a Room row and passed between screens as a Parcelable. It also
 * validates registration input and gives the gender to search for. Room builds rows through the
 * no-argument constructor and the setters; the @Ignore constructors are for app code only.
 */
package org.jalritec.dating.single.girl.models.account;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import org.jalritec.dating.single.girl.utils.StringsUtil;

@Entity
public class Account implements Parcelable {

    /**
     * A new account keeps id 0 until it is inserted, which lets Room assign the next autoincrement
     * id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String login;
    private String password;
    private String firstName;
    private String lastName;
    /** Base64 of the compressed picture, or null when there is none. */
    private String photo;
    private String gender;
    /**
     * Age, weight and height are strings, matching their TEXT columns.
     */
    private String age;
    private String description;
    private String weight;
    private String height;

    public Account() {
    }

    @Ignore
    public Account(String login, String password) {
        this.login = login;
        this.password = password;
    }

    @Ignore
    public Account(String login, String password, String firstName, String lastName, String photo,
                   String gender, String age, String description, String weight, String height) {
        this.login = login;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
        this.photo = photo;
        this.gender = gender;
        this.age = age;
        this.description = description;
        this.weight = weight;
        this.height = height;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering only one side
     * shifts every later value.
     */
    protected Account(Parcel in) {
        id = in.readInt();
        login = in.readString();
        password = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        photo = in.readString();
        gender = in.readString();
        age = in.readString();
        description = in.readString();
        weight = in.readString();
        height = in.readString();
    }

    /**
     * Android uses this to rebuild accounts from a Parcel and to create typed arrays.
     */
    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString accept null, so an absent field such as a missing photo comes
        // back as null.
        dest.writeInt(id);
        dest.writeString(login);
        dest.writeString(password);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(photo);
        dest.writeString(gender);
        dest.writeString(age);
        dest.writeString(description);
        dest.writeString(weight);
        dest.writeString(height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * True when every field that registration asks for is filled; otherwise throws with a message
     * naming the first missing one.
     */
    public boolean isLegit() {
        // The checks run top to bottom and the first failure throws. With login and password set
        // but no first name, the first-name message is thrown and the later fields are never
        // checked. The method never returns false, so a caller must catch IllegalStateException to
        // get the message.
        require(StringsUtil.isLegit(login, 3), "Введите email");
        require(StringsUtil.isLegit(password, 3), "Пароль должен быть длиннее 3 символов");
        require(StringsUtil.isLegit(firstName, 0), "Введите имя");
        require(StringsUtil.isLegit(lastName, 0), "Введите фамилию");
        require(StringsUtil.isLegit(gender, 0), "Выберите пол");
        require(StringsUtil.isLegit(age, 0), "Укажите дату рождения");
        require(StringsUtil.isLegit(height, 0), "Укажите рост");
        require(StringsUtil.isLegit(weight, 0), "Укажите вес");
        return true;
    }

    /**
     * Throws IllegalStateException carrying the user-facing message when legit is false.
     */
    private static void require(boolean legit, String message) {
        if (!legit) throw new IllegalStateException(message);
    }

    /**
     * "Woman" for "Man" and back; any other gender gives "null", the unfiltered marker.
     */
    public String getOppositeGender() {
        // Calling equals on the constant makes a null gender safe. "Man" gives "Woman", while a
        // null or unknown gender yields the four-letter string "null", not a null reference.
        if ("Man".equals(gender)) return "Woman";
        if ("Woman".equals(gender)) return "Man";
        return "null";
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }
}
