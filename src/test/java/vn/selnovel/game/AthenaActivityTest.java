/*
 * Starts AthenaActivity on an https page under Robolectric, takes its WebView and the
 * WebViewClient it installed, and feeds that client URLs and load errors to check the pages
 * loaded, the view removed and the intents started.
 */
package vn.selnovel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vn.selnovel.Constants;

@RunWith(RobolectricTestRunner.class)
public class AthenaActivityTest {
    private AthenaActivity activity;
    private ViewGroup content;
    private WebView webView;
    private WebViewClient client;

    @Before
    public void start() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/page"));
        // setup runs the lifecycle through onCreate, so the WebView is already the first child of
        // the content frame.
        activity = Robolectric.buildActivity(AthenaActivity.class, intent).setup().get();
        content = activity.findViewById(android.R.id.content);
        webView = (WebView) content.getChildAt(0);
        client = shadowOf(webView).getWebViewClient();
    }

    /**
     * Asserts that the client takes over the URL, then returns the next started activity, or null
     * when the action started none.
     */
    private Intent open(String url) {
        assertTrue(client.shouldOverrideUrlLoading(webView, url));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startLoadsThePageAndBlanksLoadErrors() {
        assertEquals("https://example.org/page", shadowOf(webView).getLastLoadedUrl());
        // Ordinary https links are left to the WebView itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.org/next"));
        // An error on an ants URL loads no replacement page, while an error on the page itself
        // shows the 404 content.
        client.onReceivedError(webView, WebViewClient.ERROR_UNSUPPORTED_SCHEME, "", "ants://x");
        assertNull(shadowOf(webView).getLastLoadDataWithBaseURL());
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "", "https://example.org/page");
        assertEquals(Constants.ERROR_404, shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void closeTakesTheWebViewOffTheScreen() {
        assertNull(open("ants://close"));
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void callOpensTheDialer() {
        Intent dial = open("ants://x?action:call data={\"phone\":\"+84 123\"}");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.fromParts("tel", "+84 123", null), dial.getData());
        // An empty phone or a payload that is not JSON opens no dialer.
        assertNull(open("ants://x?action:call data={\"phone\":\"\"}"));
        assertNull(open("ants://x?action:call data=+84 123"));
    }

    @Test
    public void clickAndInstallOpenTheLink() {
        // Both actions must give the same ACTION_VIEW intent on the link.
        for (String action : new String[] {"click", "install"}) {
            Intent view = open("ants://x?action:" + action + " data={\"link\":\"https://example.org/app\"}");
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("https://example.org/app", view.getDataString());
        }
    }
}
