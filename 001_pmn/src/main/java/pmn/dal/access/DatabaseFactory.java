/*
 * Abstract source of a Procedures object; each subclass decides which implementation
 * getProcedureObject returns.
 */
package pmn.dal.access;

public abstract class DatabaseFactory {
    public abstract Procedures getProcedureObject() ;    
}
