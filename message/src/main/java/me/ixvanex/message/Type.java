/*
 * Three constants, KICK, BAN and start, with no behavior attached.
 */
package me.ixvanex.message;

public enum Type {

    KICK, BAN, start

}
