/*
 * Mutable holder of a track's id, name and path strings, filled from database rows.
 */
package com.valletro.mix.dj.studio;

public class Musicmodel {

	public String id = "";
	public String name = "";
	public String path = "";


}
