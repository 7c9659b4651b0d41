/*
 * Resolves a host name through InetAddress.getAllByName and reorders the result so that IPv4
 * addresses come before the others. A null host, or a NullPointerException from the platform
 * resolver, becomes an UnknownHostException, the only checked exception OkHttp's Dns lookup
 * declares.
 */
package com.obtenex.net;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * DNS服务，IPv4 地址排在前面
 */

public class SsbDns implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname == null) {
            throw new UnknownHostException("hostname == null");
        }
        try {
            List<InetAddress> list = new ArrayList<>();
            InetAddress[] addresses = InetAddress.getAllByName(hostname);
            for (InetAddress address : addresses) {
                if (address instanceof Inet4Address) {
                    // Inserting at index 0 puts IPv4 first but reverses the IPv4 addresses among
                    // themselves. For example, resolver order A1, B6, A2 becomes A2, A1, B6.
                    list.add(0, address);
                } else {
                    list.add(address);
                }
            }
            return list;
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }
}
