/*
 * Declares an empty public class with no fields or methods.
 */
package com.norlero.saving.goaltracker;

@SuppressWarnings("WeakerAccess")
public class DataBindingInfo {
}
