/*
 * Continuation bound to a SecureStorage. When resumed, it records the value in result, sets the
 * top bit of label and calls owner.applyCipher(null, null, this) again. Any exception from that
 * call leaves invokeSuspend unchanged, checked ones included.
 */
package app.flow;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CipherContinuation extends ContinuationImpl {
    public SecureStorage store;
    public String alias;
    public Object result;
    public int label;
    public final SecureStorage owner;

    public CipherContinuation(SecureStorage secureStorage, ContinuationImpl continuation) {
        super(continuation);
        this.owner = secureStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added and the low bits survive, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        try {
            return owner.applyCipher(null, null, this);
        } catch (Exception e) {
            throw CipherContinuation.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }
}
