/*
 * Room database declaration over the Account and ProfileCachingInfo tables at schema version 1,
 * with no schema export. It hands out one DAO for each table.
 */
package org.jalritec.dating.single.girl.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import org.jalritec.dating.single.girl.models.account.Account;
import org.jalritec.dating.single.girl.models.account.AccountDao;
import org.jalritec.dating.single.girl.models.likes.ProfileCachingInfo;
import org.jalritec.dating.single.girl.models.likes.ProfileCachingInfoDao;

@Database(entities = {Account.class, ProfileCachingInfo.class}, version = 1, exportSchema = false)
public abstract class ApplicationDatabase extends RoomDatabase {

    public abstract AccountDao getAccountDao();

    public abstract ProfileCachingInfoDao getProfileCachingInfoDao();
}
