/*
 * Full-screen WebView that loads a fixed page chosen by the int extra "flg": 1 gives the
 * privacy-policy page, 2 the user-agreement page, and anything else, including the default 0 when
 * the extra is missing, leaves the view empty. onCreate builds a white LinearLayout around the
 * WebView in code, applies the settings and installs a client. That client keeps http and https
 * navigation inside the view and passes other schemes to the system. Back goes through the page
 * history before leaving, and onDestroy wipes cookies and cache, then detaches and destroys the
 * WebView.
 */
package com.galvitor.talent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

public class IActivity extends Activity implements View.OnClickListener {
    /**
     * Created in onCreate and nulled in onDestroy after destroy().
     */
    private WebView webView;
    /**
     * Page selector read once from the "flg" extra; only the values 1 and 2 load anything.
     */
    private int flag;
    @SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent intent = getIntent();

		flag = intent.getIntExtra("flg", 0);

		// The layout is built entirely in code: a LinearLayout filling the window holds the
		// WebView, which fills it in turn.
		LinearLayout mLinearLayout = new LinearLayout(this);
		mLinearLayout.setBackgroundColor(Color.WHITE);
		mLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		setContentView(mLinearLayout);



		webView = new WebView(this);
		LinearLayout.LayoutParams wlp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		mLinearLayout.addView(webView, wlp);
		WebSettings webSettings = webView.getSettings();

        // The debugging switch only exists from API 19, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of the pages only in a debuggable build.
            WebView.setWebContentsDebuggingEnabled(
                    (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        // Scripts may run and may open windows without a user gesture.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The wide viewport honours the page's viewport meta tag; setLoadWithOverviewMode below
        // then zooms out so the content width fits the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //The WebView available space to adjust the rendering layout, without a horizontal scroll bar

        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Density picks the default zoom. HIGH (240), XHIGH (320) and TV (213) dpi map to FAR,
        // MEDIUM (160) to MEDIUM and LOW (120) to CLOSE. Any other density falls to MEDIUM, so a
        // 480 dpi device gets MEDIUM as well.
        int mDensity = metrics.densityDpi;
        //Auto-sensing the size of the screen set a zooming
        WebSettings.ZoomDensity density;
        if (mDensity == DisplayMetrics.DENSITY_HIGH) {
            density = WebSettings.ZoomDensity.FAR;
        } else if (mDensity == DisplayMetrics.DENSITY_MEDIUM) {
            density = WebSettings.ZoomDensity.MEDIUM;
        } else if (mDensity == DisplayMetrics.DENSITY_LOW) {
            density = WebSettings.ZoomDensity.CLOSE;
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            density = WebSettings.ZoomDensity.FAR;
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            density = WebSettings.ZoomDensity.FAR;
        } else {
            density = WebSettings.ZoomDensity.MEDIUM;
        }
        webSettings.setDefaultZoom(density); //Property default suitable for each host resolution
        // Of the two layout-algorithm calls this one comes last, so NARROW_COLUMNS is the value
        // that takes effect.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //Prohibit horizontal scroll
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Application-cache files are kept in the app's private cache directory.
        webSettings.setAppCachePath(getApplication().getCacheDir().getAbsolutePath());
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);

        // The two checks are mutually exclusive; with neither matching, only the white background
        // shows.
        if (flag == 1) {
            webView.loadUrl("https://short.ss.bscstorage.com/private/4ac4f380ff06.html");//Privacy Policy
        }

        if (flag == 2) {
            webView.loadUrl("https://short.ss.bscstorage.com/private/53095a11c3b9.html");//User Agreement
        }

        // onPageFinished and onReceivedError only call the default implementations; URL routing is
        // the only behaviour this client adds.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any scheme containing "http", so both http and https, stays in this view.
                // Everything else, for example tel or mailto, becomes an ACTION_VIEW intent in a
                // new task. Returning true marks the navigation as handled here.
                try {
                    if (Uri.parse(url).getScheme().contains("http")) {
                        view.loadUrl(url);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    return true;
                } catch (Exception e) {
                    // Reached when the URL has no scheme, since getScheme() then returns null, or
                    // when no app can open it. The trace is printed, this screen closes and false
                    // is returned.
                    e.printStackTrace();
                    finish();
                }
                return false;
            }
        });
    }

	/**
	 * Any click delivered to this listener closes the screen.
	 */
	@Override
	public void onClick(View v) {
		this.finish();
	}
	
	 @Override
	    protected void onDestroy() {
	        // Cookies are cleared and the cache wiped before the WebView is detached and destroyed,
	        // so nothing from these pages carries over.
	        synCookies();
	        // The clients are cleared first so no callbacks arrive during teardown. The view is
	        // then removed from the LinearLayout it was added to in onCreate, because destroy()
	        // expects a detached view. The field is nulled so a second pass skips this block.
	        if (webView != null) {
	            webView.setWebChromeClient(null);
	            webView.setWebViewClient(null);
	            webView.getSettings().setJavaScriptEnabled(false);
	            webView.clearCache(true);
	            ((ViewGroup) webView.getParent()).removeView(webView);
	            webView.destroy();
	            webView = null;
	        }
	        super.onDestroy();
	    }
	   
	
    /**
     * Removes all cookies so that none remain after the WebView is destroyed.
     */
    private void synCookies() {
        // createInstance must precede CookieSyncManager.getInstance(). CookieManager is
        // process-wide, so every WebView in the app loses its cookies, and sync() writes the
        // removal to storage.
        CookieSyncManager.createInstance(getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }
     @Override  
        public boolean onKeyDown(int keyCode, KeyEvent event) {  
            // Back first navigates the WebView's own history. With none left, onBackPressed
            // finishes the activity, and the key event is still passed on to the superclass.
            if ((keyCode == KeyEvent.KEYCODE_BACK)&&webView.canGoBack()) {  
            	webView.goBack(); // goBack()表示返回WebView的上一页面  
                return true;  
            }  
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                this.onBackPressed();//webview不能后退则退出WebView所在的Activity  
            }
            return super.onKeyDown(keyCode, event);  
        }  
    
}
