/*
 * View model holding a text filter, a result that follows that filter, and a live query of stored
 * throwables. The constructor wires the filter into result through c1_2 with Dispatcher(18), then
 * reads the repository from i3.c_2.b. That repository must therefore be set before any instance is
 * built.
 */
package app.activity;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;

import app.picker.Dispatcher;

import app.consent2.r_2;

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase;

import app.chucker.query.g_2;
import app.chucker.query.h_2;

public final class ThrowablesViewModel extends d1_2 {
    public final i0_2 filter = new i0_2("");
    public final h0_2 result;
    public final r_2 throwables;

    public ThrowablesViewModel() {
        Dispatcher filterFunction = new Dispatcher(18);
        h0_2 h0_2 = new h0_2();
        h0_2.l(this.filter, new c1_2(filterFunction, h0_2));
        this.result = h0_2;
        m8.c_2 repository = i3.c_2.b;
        // With no repository set, construction fails here with IllegalStateException instead of
        // failing later on a null.
        if (repository == null) {
            throw new IllegalStateException("You can't access the throwable repository if you don't initialize it!");
        }
        h_2 dao = repository.a.k();
        // Selects only the summary columns, newest date first.
        c7.o_2 query = c7.o_2.f(0, "SELECT id,tag,date,clazz,message FROM throwables ORDER BY date DESC");
        this.throwables = ((ChuckerDatabase) dao.b).e.a(new String[]{"throwables"}, new g_2(dao, query, 0));
    }
}
