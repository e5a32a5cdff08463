/*
 * Room DAO for ProfileCachingInfo rows keyed by login. setLike inserts a row and silently skips
 * conflicts, and getLikesByLogin streams the row for one login as the table changes.
 */
package org.jalritec.dating.single.girl.models.likes;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Flowable;

@Dao
public interface ProfileCachingInfoDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    Completable setLike(ProfileCachingInfo profileCachingInfo);

    @Query("SELECT * FROM ProfileCachingInfo WHERE login=:login")
    Flowable<ProfileCachingInfo> getLikesByLogin(String login);

}
