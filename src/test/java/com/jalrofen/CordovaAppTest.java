/*
 * Robolectric tests that create, start and resume CordovaApp, find the WebView in its window's
 * view tree, and check through that view's shadow which URL it loaded and which JavaScript
 * interface it holds; the two static helpers are also used by RunApp.
 */
package com.jalrofen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.XmlResourceParser;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class CordovaAppTest {

    static ShadowWebView webViewOf(CordovaApp app) {
        return Shadows.shadowOf(findWebView(app.getWindow().getDecorView()));
    }

    /**
     * Depth-first search from the given view that returns the first WebView met in child order, or
     * null when the tree holds none.
     */
    static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void launchLoadsTheStartPageThatConfigNames() throws Exception {
        CordovaApp app = Robolectric.buildActivity(CordovaApp.class).setup().get();
        XmlResourceParser config = app.getResources().getXml(R.xml.config);
        while (!"content".equals(config.getName())) config.next();
        String page = "www/" + config.getAttributeValue(null, "src");
        assertEquals("file:///android_asset/" + page, webViewOf(app).getLastLoadedUrl());
        try (InputStream start = app.getAssets().open(page)) {
            // Reading one byte shows the asset exists and is not empty.
            assertTrue(start.read() != -1);
        }
    }

    @Test
    public void pageScriptsReachInjectedObject() {
        ShadowWebView webView = webViewOf(Robolectric.buildActivity(CordovaApp.class).setup().get());
        // String.valueOf compares the registered object's toString result, and a missing interface
        // yields "null".
        assertEquals("injectedObject", String.valueOf(webView.getJavascriptInterface("injectedObject")));
    }
}
