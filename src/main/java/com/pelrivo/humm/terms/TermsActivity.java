/*
 * Full-screen page that loads the terms page in a JavaScript-enabled WebView. A back button closes
 * it. ButterKnife binds the view and the click handler in onCreate and releases them in onDestroy.
 */
package com.pelrivo.humm.terms;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelrivo.humm.R;

public class TermsActivity extends AppCompatActivity {
    @BindView(R.id.webview)
    WebView webview;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        // Binding has to follow setContentView, because the views it looks up only exist once the
        // layout is inflated.
        unbinder = ButterKnife.bind(this);
        webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl("https://www.radio.example/terms");
    }

    @OnClick(R.id.imgButtonLeft)
    public void onclick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound references; a second unbind on the same binder throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
