/*
 * Single-method contract that supplies a Locale for a given Context.
 */
package com.live.base.language;

import android.content.Context;

import java.util.Locale;

public interface LanguageLocalListener {

    Locale getSetLanguageLocale(Context context);

}
