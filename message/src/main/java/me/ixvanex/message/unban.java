/*
 * Declares an empty class with no fields or methods.
 */
package me.ixvanex.message;

public class unban {

}
