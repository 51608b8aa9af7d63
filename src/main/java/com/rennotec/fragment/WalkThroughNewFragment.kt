package com.rennotec.fragment

/**
 * These are file-private keys. A value must be read back with the same string it was stored under.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
