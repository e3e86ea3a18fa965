/*
 * Has no fields; WallListAdapter uses it as the element type of its list.
 */
package com.pelrivo.humm.profile.wall;

public class WallBean {
}
