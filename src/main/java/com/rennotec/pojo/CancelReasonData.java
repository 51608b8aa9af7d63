/*
 * Cancel reason holding an id and the en and ar strings.
 */
package com.rennotec.pojo;

public class CancelReasonData {
    public String _id, en, ar;
}
