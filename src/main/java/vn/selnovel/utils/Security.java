package vn.selnovel.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class Security {
	/** Reads the text as Base64 and returns the UTF-8 text it holds. */
	public static String decrypt(String data) {
		return new String(Base64.decode(data, Base64.DEFAULT), StandardCharsets.UTF_8);
	}
}
