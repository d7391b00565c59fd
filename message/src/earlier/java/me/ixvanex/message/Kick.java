/*
 * Declares an empty class in the plugin package, with no fields or methods.
 */
package me.ixvanex.message;

public class Kick {

}
