/*
 * Drives the web screens under Robolectric, with AppFlow.begin and AppFlow.end bracketing every
 * test. A privacy link on the login screen opens WebActivity, whose back key steps back through
 * the WebView's history before finishing. Without a URL, the WebView is hidden and the error text
 * shows. PayWebActivity starts the recharge confirmation and finishes only when a finished page's
 * URL carries a success status. Each test opens its activity through AppFlow.open and reads
 * started intents through AppFlow.nextStarted.
 */
package com.example.module_web.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tools.AppFlow.nameOf;
import static tools.AppFlow.nextStarted;
import static tools.AppFlow.open;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.module_web.R;
import com.live.module_login.ui.LoginActivity;
import com.live.module_recharge.ui.RechargeSucessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import tools.AppFlow;

/** The web screen and the pay page. */
@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {

    @Before
    public void begin() {
        AppFlow.begin();
    }

    @After
    public void end() {
        AppFlow.end();
    }

    /**
     * The screens put their WebView as the first child of the web_ll container; every test reaches
     * the page this way, so the cast depends on that layout order.
     */
    private static WebView page(ViewGroup container) {
        return (WebView) container.getChildAt(0);
    }

    @Test
    public void loginPrivacyLinkOpensItsPageAndBackWalksThePagesThenCloses() {
        LoginActivity login = open(new Intent(AppFlow.app(), LoginActivity.class), LoginActivity.class);
        TextView links = login.findViewById(com.live.module_login.R.id.login_tv_privacy_agreement);
        // The links are set on the text after the screen opens, so the test waits until the text
        // is Spanned with exactly two clickable spans; the first span is the privacy link.
        assertTrue(AppFlow.await(() -> links.getText() instanceof Spanned
                && ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class).length == 2));
        ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class)[0].onClick(links);
        WebActivity web = open(nextStarted(), WebActivity.class);
        WebView page = page(web.findViewById(R.id.web_ll));
        assertEquals("https://ar.streamapp.example/pages/Privacy_Policy.html?app=StreamApp", page.getUrl());

        ShadowWebView shadow = shadowOf(page);
        // Two history entries are pushed on the shadow so the page has one step to go back: the
        // first back press returns to the privacy page and keeps the screen, and the second
        // finishes the activity.
        shadow.pushEntryToHistory(page.getUrl());
        shadow.pushEntryToHistory("https://ar.streamapp.example/pages/cookies.html");
        web.onBackPressed();
        assertFalse(web.isFinishing());
        assertEquals("https://ar.streamapp.example/pages/Privacy_Policy.html?app=StreamApp", page.getUrl());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void withoutAUrlTheErrorPageShows() {
        WebActivity web = open(new Intent(AppFlow.app(), WebActivity.class), WebActivity.class);
        ViewGroup container = web.findViewById(R.id.web_ll);
        assertNull(page(container).getUrl());
        assertEquals(View.GONE, page(container).getVisibility());
        assertNotNull(AppFlow.withText(container, web.getString(R.string.web_error_text)));
    }

    @Test
    public void payPageLoadsAndItsSuccessReturnOpensThePurchaseConfirmation() {
        Intent intent = new Intent(AppFlow.app(), PayWebActivity.class)
                .putExtra("web_url", "https://pay.example/checkout?order=7");
        PayWebActivity pay = open(intent, PayWebActivity.class);
        WebView page = page(pay.findViewById(R.id.web_ll));
        assertEquals("https://pay.example/checkout?order=7", page.getUrl());
        // The test calls the page's WebViewClient directly with return URLs instead of loading
        // real pages.
        android.webkit.WebViewClient client = shadowOf(page).getWebViewClient();

        // A failed status must leave the pay screen open; the short settle lets any posted work
        // run before the check, so a late finish would still be caught.
        client.onPageFinished(page, "https://pay.example/dokypay_return.html?transStatus=failed");
        AppFlow.settle(200);
        assertFalse(pay.isFinishing());

        // Only the success status starts RechargeSucessActivity and finishes the pay screen.
        client.onPageFinished(page, "https://pay.example/dokypay_return.html?transStatus=success");
        assertEquals(RechargeSucessActivity.class.getName(), nameOf(nextStarted()));
        assertTrue(pay.isFinishing());
    }
}
