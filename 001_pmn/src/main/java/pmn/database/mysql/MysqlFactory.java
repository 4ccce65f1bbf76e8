/*
 * Supplies the DatabaseFactory with a new procedures instance on each getProcedureObject call.
 */
package pmn.database.mysql;

import pmn.dal.access.DatabaseFactory;
import pmn.dal.access.Procedures;

public class MysqlFactory extends DatabaseFactory {
    public MysqlFactory() {
    }
    @Override
    public Procedures getProcedureObject(){
        return new procedures();
    }
}
