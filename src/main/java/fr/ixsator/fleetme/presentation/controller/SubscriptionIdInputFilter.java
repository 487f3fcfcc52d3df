package fr.ixsator.fleetme.presentation.controller;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Fliter qui n'accepte que les lettres et les chiffres
 */
public class SubscriptionIdInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // One non-letter-or-digit in the inserted range rejects the whole insertion by returning
        // "". Null keeps the input as typed. isLetterOrDigit also accepts non-ASCII letters such
        // as é.
        for (int index = start; index < end; index++) {
            if (!Character.isLetterOrDigit(source.charAt(index)))  {
                return "";
            }
        }

        // No changes
        return null;
    }
}
