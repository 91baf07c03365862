/*
 * Starts a Cordova web app that loads the configured start page and exposes a Java object to page
 * scripts as injectedObject.
 */
package com.jalrofen;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import org.apache.cordova.Config;
import org.apache.cordova.CordovaActivity;

public class CordovaApp extends CordovaActivity 
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        super.init();
        loadUrl(Config.getStartUrl());
        appView.addJavascriptInterface(new JsObject(), "injectedObject");
    }

     class JsObject {
            /**
             * Only this annotated method can be called from JavaScript.
             */
            @Override
            @JavascriptInterface
            public String toString() { return "injectedObject"; }
     }
}
