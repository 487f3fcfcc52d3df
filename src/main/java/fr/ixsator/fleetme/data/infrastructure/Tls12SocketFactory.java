/*
 * Wraps another SSLSocketFactory so that each socket it returns has TLSv1.2 as its only enabled
 * protocol whenever that socket is an SSLSocket. Every createSocket overload passes its arguments
 * unchanged to the delegate and runs the result through enableTls12Protocols. The cipher suite
 * queries are answered by the delegate directly.
 */
package fr.ixsator.fleetme.data.infrastructure;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class Tls12SocketFactory extends SSLSocketFactory {

    public final SSLSocketFactory delegate;

    public static final String[] enabledProtocols = { "TLSv1.2" };

    public Tls12SocketFactory(SSLSocketFactory base) {
        this.delegate = base;
    }

    /**
     * Replaces the socket's enabled protocol list rather than adding to it. A plain Socket is
     * returned untouched.
     */
    public final Socket enableTls12Protocols(Socket socket) {
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(enabledProtocols);
        }
        return socket;
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over the already connected socket s. autoClose is passed on and decides
        // whether closing the returned socket also closes s.
        return enableTls12Protocols(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return enableTls12Protocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return enableTls12Protocols(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls12Protocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls12Protocols(delegate.createSocket(address, port, localAddress, localPort));
    }

}
