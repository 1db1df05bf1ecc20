/*
 * Wraps a list of DictPhase rows, each holding an id, a description and a value string, under the
 * field phase.
 */
package com.ixratia.investment.bean;

import java.util.List;

public class DictData {

    /**
     * id : memebershipPhase
     * desc : 会员阶段
     * value : [{"title":"准会员","level":1},{"title":"知情访问","level":2},{"title":"基础会员","level":3},{"title":"优质会员","level":4},{"title":"关键会员","level":5}]
     */
    public List<DictPhase> phase;
}
