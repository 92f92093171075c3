/*
 * Empty interface with no methods, for repository types to implement.
 */
package com.cyvotix.basev2.base;

public interface BaseRepository {
}
