/*
 * Declares two boolean-returning hooks; behavior comes entirely from implementations.
 */
package org.jalritec.dating.single.girl.models.data.strategy;

public interface StrategyAction {

    boolean startStrategyOfLastUrl();

    boolean startStrategyOfResult();

}
