/*
 * Implements OkHttp's Dns by creating a new SsbDns for each lookup and returning its IPv4-first
 * address list.
 */
package com.obtenex.net;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public class OkHttpDns implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return new SsbDns().lookup(hostname);
    }
}
