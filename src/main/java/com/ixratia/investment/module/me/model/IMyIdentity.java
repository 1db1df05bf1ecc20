/*
 * Declares an empty interface with no callbacks or members.
 */
package com.ixratia.investment.module.me.model;

public interface IMyIdentity {
}
