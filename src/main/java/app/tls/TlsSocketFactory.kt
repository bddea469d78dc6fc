/*
 * Wraps a platform SSL socket factory so that each socket it hands out is limited to the TLSv1.2
 * protocol. Every createSocket overload and both cipher suite queries forward to one shared
 * delegate, built from createSslContext the first time any of them needs it. After each socket is
 * made, applyProtocols narrows its protocols before the caller sees it.
 */
package app.tls

import java.net.InetAddress
import java.net.Socket
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Enables TLSv1.2 on every socket it creates.
 */
abstract class TlsSocketFactory : SSLSocketFactory() {

    val protocol = "TLSv1.2"
    val protocols = arrayOf(protocol)

    /**
     * Built lazily, so a subclass's createSslContext override is used and its exceptions surface
     * on the first socket or cipher suite call.
     */
    val delegate: SSLSocketFactory by lazy {
        createSslContext().socketFactory
    }

    /**
     * Creates an SSLContext with a specific protocol
     */
    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    open fun createSslContext(): SSLContext {
        val sslContext = SSLContext.getInstance(protocol)
        // Null key managers, trust managers and random source make JSSE use the platform defaults
        // for each.
        sslContext.init(null, null, null)
        return sslContext
    }

    /**
     * Assigning the array replaces the socket's whole protocol list, leaving TLSv1.2 alone; a
     * socket that is not an SSLSocket passes through unchanged.
     */
    fun applyProtocols(socket: Socket) {
        (socket as? SSLSocket)?.enabledProtocols = protocols
    }

    final override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    final override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    /**
     * Layers TLS over the already connected socket s; autoClose decides whether closing the result
     * also closes s.
     */
    final override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        val socket = delegate.createSocket(s, host, port, autoClose)
        applyProtocols(socket)
        return socket
    }

    final override fun createSocket(host: String, port: Int): Socket {
        val socket = delegate.createSocket(host, port)
        applyProtocols(socket)
        return socket
    }

    final override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
        val socket = delegate.createSocket(host, port, localHost, localPort)
        applyProtocols(socket)
        return socket
    }

    final override fun createSocket(host: InetAddress, port: Int): Socket {
        val socket = delegate.createSocket(host, port)
        applyProtocols(socket)
        return socket
    }

    final override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        val socket = delegate.createSocket(address, port, localAddress, localPort)
        applyProtocols(socket)
        return socket
    }
}
