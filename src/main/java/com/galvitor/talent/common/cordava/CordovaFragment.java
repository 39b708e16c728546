/*
 * newInstance stores the URL in the argument bundle, which the framework keeps when the fragment
 * is recreated. onCreateView builds a WebView with scripts and DOM storage enabled and loads that
 * URL. getUrl reads the same bundle, so the dashboard can see which page a fragment shows.
 */
package com.galvitor.talent.common.cordava;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galvitor.talent.common.activity.slide.CalcFragment;

/**
 * The page screen: one bundled calculator page (see CalcPageUrls) in a WebView. The URL is kept
 * in the fragment's arguments.
 */
public class CordovaFragment extends CalcFragment {

	private static final String ARG_URL = CordovaFragment.class.getName() + ".URL";

	public static CordovaFragment newInstance(String url) {
		CordovaFragment fragment = new CordovaFragment();
		Bundle args = new Bundle();
		args.putString(ARG_URL, url);
		fragment.setArguments(args);
		return fragment;
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A new WebView is created with each view, so the page reloads whenever the fragment's
		// view is rebuilt.
		WebView webView = new WebView(getActivity());
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		// Links inside the page stay in this WebView.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getUrl());
		return webView;
	}

	@Override
	public String getUrl() {
		// The fragment must come from newInstance; without arguments, getArguments returns null
		// and this call throws.
		return getArguments().getString(ARG_URL);
	}
}
