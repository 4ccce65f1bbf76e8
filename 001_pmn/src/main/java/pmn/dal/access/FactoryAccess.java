/*
 * Chooses a concrete DatabaseFactory once, at construction, from a fixed name, and hands it out
 * through getFactory.
 */
package pmn.dal.access;

import pmn.database.mysql.MysqlFactory;

public class FactoryAccess {

   

    private DatabaseFactory factory; 

    /**
     * The match ignores case, and an unmatched name leaves factory null.
     */
    private void initializeFactory(String factoryName) {
        if (factoryName.equalsIgnoreCase("mysql")) {
            factory = new MysqlFactory();
        } 
    }
    
    public DatabaseFactory getFactory(){
      return this.factory;
    } 
    public FactoryAccess(){
        this.initializeFactory("mysql");
    }

}
