/*
 * Builds a query for one throwables row by id, registers it with the database against the
 * throwables table, and stores the wrapped result in throwableLiveData.
 */
package app.throwable2;

import androidx.lifecycle.d1_2;
import androidx.lifecycle.h0_2;

import app.consent2.o_2;

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase;

import app.chucker.query.h_2;

import o8.p_2;

public final class ThrowableDetailViewModel extends d1_2 {
    public final h0_2 throwableLiveData;

    public ThrowableDetailViewModel(long throwableId) {
        m8.c_2 errorRepository = i3.c_2.b;
        // The repository must be set up before this constructor runs; otherwise construction
        // throws IllegalStateException.
        if (errorRepository == null) {
            throw new IllegalStateException("You can't access the throwable repository if you don't initialize it!");
        }
        h_2 throwableDao = errorRepository.a.k();
        var query = o_2.f(1, "SELECT * FROM throwables WHERE id = ?");
        // The id fills the query's only placeholder, at position 1.
        query.H(1, throwableId);
        var query2 = ((ChuckerDatabase) throwableDao.b).e.a(new String[]{"throwables"}, new n8.g_2(throwableDao, query, 1));
        throwableLiveData = p_2.b(query2, 3);
    }
}
