package vn.selnovel.view;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import vn.selnovel.AthenaActionManager;
import vn.selnovel.Constants;
import vn.selnovel.game.AthenaActivity;

/**
 * WebClient cho Athena WebView
 * 
 */
public class AthenaWebClient extends WebViewClient {

	private final Context mContext;
	public boolean isCurrentlyLoading;

	public AthenaWebClient(Context context) {
		mContext = context;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		switch (errorCode) {
		case WebViewClient.ERROR_UNSUPPORTED_SCHEME:
			// custom schemes are handled in shouldOverrideUrlLoading
			break;
		default:
			super.onReceivedError(view, errorCode, description, failingUrl);
			// replace the error page with a blank page
			view.loadDataWithBaseURL("", Constants.ERROR_404, "text/html", "UTF-8", "");
			break;
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		if (url != null && url.startsWith("ants://close")) {
			// close WebView
			AthenaActivity mainActivity = (AthenaActivity) mContext;
			if (mainActivity != null) {
				// A finishing activity is left alone, so closeWebView never runs during teardown.
				if (!mainActivity.isFinishing()) {
					mainActivity.closeWebView();
				}
			}

			return true;
		} else if (url != null && url.startsWith("ants://")) {
			// handle other actions
			AthenaActionManager.getInstance().performAction(mContext, url);
			return true;
		} else {
			// let the WebView load the url itself
			return false;
		}
	}
}
