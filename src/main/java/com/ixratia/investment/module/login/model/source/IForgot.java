/*
 * Declares a listener type that has no methods.
 */
package com.ixratia.investment.module.login.model.source;

public interface IForgot {

}
