/*
 * Shows one full-screen WebView whose navigation goes through an AthenaWebClient given this
 * activity, loads the starting Intent's data URL, and lets closeWebView detach and destroy the
 * view.
 */
package vn.selnovel.game;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import vn.selnovel.view.AthenaWebClient;

/**
 * Launcher. Shows a WebView on the URL that the starting Intent carries as its data.
 */
public class AthenaActivity extends Activity {
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        mWebView.setWebViewClient(new AthenaWebClient(this));
        setContentView(mWebView);
        String url = getIntent().getDataString();
        // With no data, the view stays empty.
        if (url != null)
            mWebView.loadUrl(url);
    }

    public void closeWebView(){
        if (mWebView == null)
            return;
        ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        mWebView.destroy();
        // Clearing the field makes a second close return early instead of touching a destroyed
        // view.
        mWebView = null;
    }
}
