package app.threading;

import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.ILogger;
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase;

/**
 * Wraps a target object as a Callable whose behaviour is chosen by mode. Mode 0 runs a Runnable
 * and returns null, and mode 1 calls a Callable and returns its result. Mode 2 and every other
 * mode execute a DAO's statement between the database calls c() and g(). Mode 1 never throws: any
 * Throwable is logged with its message and class name, and null is returned.
 */
public final class TaskCallable implements java.util.concurrent.Callable<Object> {
    public final int mode;
    public final Object target;

    public TaskCallable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                ((Runnable) this.target).run();
                return null;
            case 1:
                {
                    Object result;
                    try {
                        result = ((java.util.concurrent.Callable) this.target).call();
                    } catch (Throwable th) {
                        Object[] args = new Object[2];
                        ILogger logger = AdjustFactory.getLogger();
                        args[0] = th.getMessage();
                        args[1] = th.getClass().getCanonicalName();
                        logger.error("Callable error [%s] of type [%s]", args);
                        result = null;
                    }
                    return result;
                }
            case 2:
                {
                    // Mode 2 takes the statement holder from field d and the database from a_3.
                    n8.f_2 dao = (n8.f_2) this.target;
                    c7.t_2 statementHolder = (n8.c_2) dao.d;
                    i7.g_2 statement = statementHolder.a();
                    ChuckerDatabase database = (ChuckerDatabase) dao.a_3;
                    // c() comes before the try, so if it throws, neither g() nor the statement
                    // release runs.
                    database.c();
                    try {
                        statement.d();
                        database.j();
                    } finally {
                        database.g();
                        statementHolder.c(statement);
                    }
                    return gj.c0_2.a;
                }
            default:
                {
                    // Same steps as mode 2, with DAO type n8.h_2 and the database in field b.
                    n8.h_2 dao = (n8.h_2) this.target;
                    c7.t_2 statementHolder = (n8.c_2) dao.d;
                    i7.g_2 statement = statementHolder.a();
                    ChuckerDatabase database = (ChuckerDatabase) dao.b;
                    database.c();
                    try {
                        statement.d();
                        database.j();
                    } finally {
                        database.g();
                        statementHolder.c(statement);
                    }
                    return gj.c0_2.a;
                }
        }
    }
}
