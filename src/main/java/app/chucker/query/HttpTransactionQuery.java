/*
 * Runs a prepared query against the database held by the owner and turns the resulting cursor into
 * event objects, with kind choosing how. Kind 0 turns every row into an HttpTransactionSummary and
 * returns the list. Any other kind reads only the first row into an HttpErrorEvent, or returns
 * null when there is no row. The same query object is reused by every call and released only when
 * this object is finalized. The cursor is closed after each call, whether the mapping finishes or
 * throws.
 */
package app.chucker.query;

import android.database.Cursor;

import app.chucker.event.HttpErrorEvent;
import app.chucker.event.HttpTransactionSummary;
import app.consent2.SupportQuery;
import app.support.CommonUtils;

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class HttpTransactionQuery implements Callable {
    /**
     * Selects the mapping in call(): 0 builds the row list, and any other value builds the
     * single-row event.
     */
    public final int kind;
    /**
     * Supplies the database the query runs against; its database field is cast to ChuckerDatabase
     * on every call.
     */
    public final ChuckerHolder owner;
    /**
     * Shared by every call() and released only in finalize, so it stays in use for the whole life
     * of this object.
     */
    public final SupportQuery query;

    public HttpTransactionQuery(ChuckerHolder chuckerHolder, SupportQuery supportQuery, int i) {
        this.kind = i;
        this.owner = chuckerHolder;
        this.query = supportQuery;
    }

    @Override
    public final void finalize() {
        // Both branches release the query, so kind makes no difference on release.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor;
        HttpErrorEvent httpErrorEvent;
        SupportQuery supportQuery = this.query;
        ChuckerHolder chuckerHolder = this.owner;
        switch (this.kind) {
            case 0:
                // The cursor is opened before the try block, so a failing query throws with
                // nothing to close. Once the cursor is open, the finally block closes it even when
                // a column lookup or read throws.
                cursor = ((ChuckerDatabase) chuckerHolder.database).query(supportQuery);
                try {
                    // Indices are looked up by column name once per call, so the column order in
                    // the projection does not matter, only that these names are present.
                    int columnIndexOrThrow = CommonUtils.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CommonUtils.getColumnIndexOrThrow(cursor, "tag");
                    int columnIndexOrThrow3 = CommonUtils.getColumnIndexOrThrow(cursor, "date");
                    int columnIndexOrThrow4 = CommonUtils.getColumnIndexOrThrow(cursor, "clazz");
                    int columnIndexOrThrow5 = CommonUtils.getColumnIndexOrThrow(cursor, "message");
                    // Sizing the list to the row count avoids regrowth. A query with no rows
                    // returns an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Long id;
                        String tag;
                        Long date;
                        String clazz;
                        String message = null;
                        // Checking isNull before each read keeps SQL NULL as a Java null instead
                        // of the number getLong would produce for an empty id or date.
                        if (cursor.isNull(columnIndexOrThrow)) {
                            id = null;
                        } else {
                            id = Long.valueOf(cursor.getLong(columnIndexOrThrow));
                        }
                        if (cursor.isNull(columnIndexOrThrow2)) {
                            tag = null;
                        } else {
                            tag = cursor.getString(columnIndexOrThrow2);
                        }
                        if (cursor.isNull(columnIndexOrThrow3)) {
                            date = null;
                        } else {
                            date = Long.valueOf(cursor.getLong(columnIndexOrThrow3));
                        }
                        if (cursor.isNull(columnIndexOrThrow4)) {
                            clazz = null;
                        } else {
                            clazz = cursor.getString(columnIndexOrThrow4);
                        }
                        // message already starts as null, so only the non-null case needs a
                        // branch.
                        if (!cursor.isNull(columnIndexOrThrow5)) {
                            message = cursor.getString(columnIndexOrThrow5);
                        }
                        HttpTransactionSummary httpTransactionSummary = new HttpTransactionSummary();
                        httpTransactionSummary.id = id;
                        httpTransactionSummary.tag = tag;
                        httpTransactionSummary.date = date;
                        httpTransactionSummary.clazz = clazz;
                        httpTransactionSummary.message = message;
                        arrayList.add(httpTransactionSummary);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            default:
                // Runs the same query, but this branch maps at most one row and also reads the
                // content column.
                cursor = ((ChuckerDatabase) chuckerHolder.database).query(supportQuery);
                try {
                    int columnIndexOrThrow6 = CommonUtils.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow7 = CommonUtils.getColumnIndexOrThrow(cursor, "tag");
                    int columnIndexOrThrow8 = CommonUtils.getColumnIndexOrThrow(cursor, "date");
                    int columnIndexOrThrow9 = CommonUtils.getColumnIndexOrThrow(cursor, "clazz");
                    int columnIndexOrThrow10 = CommonUtils.getColumnIndexOrThrow(cursor, "message");
                    int columnIndexOrThrow11 = CommonUtils.getColumnIndexOrThrow(cursor, "content");
                    // moveToFirst reads only the first row and ignores any further rows. An empty
                    // result yields null rather than an exception.
                    if (cursor.moveToFirst()) {
                        Long id;
                        String tag;
                        Long date;
                        String clazz;
                        String message;
                        String content = null;
                        if (cursor.isNull(columnIndexOrThrow6)) {
                            id = null;
                        } else {
                            id = Long.valueOf(cursor.getLong(columnIndexOrThrow6));
                        }
                        if (cursor.isNull(columnIndexOrThrow7)) {
                            tag = null;
                        } else {
                            tag = cursor.getString(columnIndexOrThrow7);
                        }
                        if (cursor.isNull(columnIndexOrThrow8)) {
                            date = null;
                        } else {
                            date = Long.valueOf(cursor.getLong(columnIndexOrThrow8));
                        }
                        if (cursor.isNull(columnIndexOrThrow9)) {
                            clazz = null;
                        } else {
                            clazz = cursor.getString(columnIndexOrThrow9);
                        }
                        if (cursor.isNull(columnIndexOrThrow10)) {
                            message = null;
                        } else {
                            message = cursor.getString(columnIndexOrThrow10);
                        }
                        if (!cursor.isNull(columnIndexOrThrow11)) {
                            content = cursor.getString(columnIndexOrThrow11);
                        }
                        httpErrorEvent = new HttpErrorEvent(id, tag, date, clazz, message, content);
                    } else {
                        httpErrorEvent = null;
                    }
                    return httpErrorEvent;
                } finally {
                    cursor.close();
                }
        }
    }
}
