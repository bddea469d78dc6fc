/*
 * Gson type token that captures Hashtable<String, String>, so the data field parses into a string
 * map.
 */
package com.melvarel.sdk;

import com.google.gson.reflect.TypeToken;

import java.util.Hashtable;

public final class HashtableTypeToken extends TypeToken<Hashtable<String, String>> {
}
