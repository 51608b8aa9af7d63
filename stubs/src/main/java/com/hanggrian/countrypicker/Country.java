/*
 * Stand-in for countrypicker (com.hanggrian.countrypicker, not served by the registry): a country
 * as the picker shows it. The one implementation is the enum
 * com.hendraanggrian.appcompat.countrypicker.Country (the library's former name), so a single
 * country list serves callers of both names.
 */
package com.hanggrian.countrypicker;

import android.content.Context;

public interface Country {

    /** The name in the language of the context. */
    String getName(Context context);

    /** ISO 3166-1 alpha-2 code, for example "SA". */
    String getIsoCode();

    /** The calling code with a plus, for example "+966". */
    String getDialCode();

    /** The flag emoji of the country. */
    String getFlagSymbols();
}
