// Part of the stand-in for the app's server (not shipped with the app): recruiting area: company-side job posting and management, talent lists, resume favourites.
package com.obtenex.server;

public class RecruitApi {
    static void register(StubServer s) {
    }
}
