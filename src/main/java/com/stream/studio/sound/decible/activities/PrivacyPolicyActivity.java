/*
 * Shows the privacy policy page, whose address comes from the privacy_url string, inside a WebView
 * with JavaScript on. A progress bar shows until a page finishes loading. Links stay in the same
 * WebView, and the back key walks its history before leaving the screen. Touches are filtered so
 * the page can be dragged vertically but not sideways or pinched.
 */
package com.stream.studio.sound.decible.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.stream.studio.sound.decible.R;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity {

    public static String privacyUrl;
    public WebView webView;
    public ProgressBar progressBar;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        progressBar = findViewById(R.id.progress);

        privacyUrl = getString(R.string.privacy_url);

        // Made visible before loading starts; onPageFinished in PrivacyWebViewClient hides it, and
        // nothing shows it again for later pages.
        progressBar.setVisibility(View.VISIBLE);

        webView = findViewById(R.id.webview);

        webView.setWebViewClient(new PrivacyWebViewClient());

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webView.loadUrl(privacyUrl);

        webView.setHorizontalScrollBarEnabled(false);

        webView.setOnTouchListener(new View.OnTouchListener(){
            public float lastX;
            @Override public boolean onTouch(View view, MotionEvent motionEvent) {
                // A multi-touch event is consumed here and never reaches the WebView, which blocks
                // pinch zoom.
                if (motionEvent.getPointerCount() > 1) {
                    return true;
                }
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = motionEvent.getX();
                        break;

                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Pins x to the touch-down position so only vertical movement gets
                        // through. For example, a drag starting at x=120 and moving to x=200
                        // reaches the WebView as x=120 with the new y. Returning false lets the
                        // WebView still handle the adjusted event.
                        motionEvent.setLocation(lastX, motionEvent.getY());
                        break;

                    default:
                        return false;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's own history and only closes the activity once
        // there is no earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public class PrivacyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this WebView instead of an outside app, and returning true
            // tells the WebView the load was already handled here.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
