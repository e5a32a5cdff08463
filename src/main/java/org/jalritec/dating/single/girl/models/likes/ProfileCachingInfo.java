/*
 * Room entity with a generated id as primary key. Room builds rows through the empty constructor
 * and the setters. The @Ignore constructor is for app code recording a first like: it sets likes
 * to 1 and leaves id at 0, so the insert assigns a key.
 */
package org.jalritec.dating.single.girl.models.likes;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Likes given to one login; the unique index keeps a single row per login.
 */
@Entity(indices = {@Index(value = "login", unique = true)})
public class ProfileCachingInfo {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String login;
    private int likes;

    public ProfileCachingInfo() {
    }

    @Ignore
    public ProfileCachingInfo(String login) {
        this.login = login;
        this.likes = 1;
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

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }
}
