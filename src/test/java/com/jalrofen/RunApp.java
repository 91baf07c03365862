/*
 * Single Robolectric test used as a launcher: it starts CordovaApp, reuses CordovaAppTest's
 * WebView lookup and prints the loaded URL and injected object without asserting anything.
 */
package com.jalrofen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Starts the app with Robolectric as its host: mvn -q test -Dtest=RunApp */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void start() {
        ShadowWebView webView = CordovaAppTest.webViewOf(Robolectric.buildActivity(CordovaApp.class).setup().get());
        System.out.println("Loaded: " + webView.getLastLoadedUrl());
        // String concatenation prints "null" when no interface is registered under that name.
        System.out.println("window.injectedObject: " + webView.getJavascriptInterface("injectedObject"));
    }
}
