/*
 * Room data access for Account rows: two inserts that overwrite a row already holding the same
 * key, a lookup by id, one by gender and a full listing. Each method returns plain values, so
 * UserRepository wraps every call in an Rx source.
 */
package org.jalritec.dating.single.girl.models.account;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface AccountDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addAccounts(List<Account> accounts);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAccount(Account account);

    @Query("SELECT * FROM Account WHERE id=:id")
    Account getAccountById(int id);

    @Query("SELECT * FROM Account WHERE gender=:gender")
    List<Account> getAccountsByGender(String gender);

    @Query("SELECT * FROM Account")
    List<Account> getAllAccounts();
}
