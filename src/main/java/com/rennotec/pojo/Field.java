package com.rennotec.pojo;

/**
 * An entry of the "field" list of the user data (DataUserr.field). Nothing in the app reads its
 * members, so Gson only needs the type to parse the list.
 */
public class Field {
}
