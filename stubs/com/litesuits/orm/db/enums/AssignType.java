// Stand-in for LiteOrm 1.9 (com.litesuits.orm, a jar not served by any registry here): who assigns a primary key.
package com.litesuits.orm.db.enums;

public enum AssignType {
    BY_MYSELF,
    AUTO_INCREMENT
}
