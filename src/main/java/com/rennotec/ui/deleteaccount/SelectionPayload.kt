/*
 * Marker payload asking an item to refresh only its checked state.
 */
package com.rennotec.ui.deleteaccount

object SelectionPayload
