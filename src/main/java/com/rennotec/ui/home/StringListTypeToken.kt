package com.rennotec.ui.home

import com.google.gson.reflect.TypeToken

/**
 * Helper class definition to get the List<String> TypeToken for JSON Deserialization
 */
class StringListTypeToken : TypeToken<List<String>>()
