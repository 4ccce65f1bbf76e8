package pmn.dal.access;

import com.jolbox.bonecp.BoneCP;
import com.jolbox.bonecp.BoneCPConfig;

import java.sql.Connection;
import java.sql.SQLException;

import pmn.log.Prop;
import pmn.log.b_Logic;

/**
 *
 * this the implementation of Bonecp Database connection pooling
 */
public class Adapter {

    private volatile BoneCP connectionPool = null;
    private boolean initFlag = false;
    private Connection connection = null;
    private String debugString = "";
    /**
     * Volatile so a thread that reads a non-null instance also sees it fully built; the double
     * check in getInstance depends on this.
     */
    private static volatile Adapter uniqueInstance;

    private Adapter() {

    }

    public static Adapter getInstance() {
        if (uniqueInstance == null) {
            synchronized (Adapter.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new Adapter();
                }
            }
        }
        return uniqueInstance;
    }

    /**
     * Initialize database connection
     * establish connection pool
     */
    private synchronized void initialize() {
        // Another thread may have built the pool while this one waited for the lock.
        if (connectionPool != null) {
            return;
        }
        try {

            // Loads the driver class named by PMN_DRIVER; if it is missing, the catch below logs
            // it and the pool stays null.
            Class.forName(Prop.getProperty("PMN_DRIVER"));
            BoneCPConfig config = new BoneCPConfig(); // create a new
            // configuration object
            config.setJdbcUrl(Prop.getProperty("PMN_URL")); // set the JDBC
            // url
            config.setUsername(Prop.getProperty("PMN_USER")); // set the user name
            config.setPassword(Prop.getProperty("PMN_PASS"));
            // set the password
            config.setMinConnectionsPerPartition(Integer.parseInt(Prop.getProperty("MIN_CONNECTIONS")));
            // Integer.parseInt throws NumberFormatException on a missing or non-numeric limit, and
            // nothing here catches it.
            config.setMaxConnectionsPerPartition(Integer.parseInt(Prop.getProperty("MAX_CONNECTIONS")));
            // With one partition the per-partition limits are the pool totals, e.g. MIN 2 and MAX
            // 10 keep 2 to 10 connections.
            config.setPartitionCount(1);
            debugString = "Making Connection For:\n"
                    + "   URL :" + Prop.getProperty("PMN_URL") + "USER = " + Prop.getProperty("PMN_USER");
            b_Logic.log_Varification_Error(debugString,
                    "PMN-DAL.pmn.dal.access.Adapter.initialize()", "DEBUG");
            connectionPool = new BoneCP(config); // setup the connection pool
            debugString = "Connection Success";
            b_Logic.log_Varification_Error(debugString,
                    "PMN-DAL.pmn.dal.access.Adapter.initialize()", "DEBUG");
        } catch (ClassNotFoundException ex) {
            b_Logic.log_Varification_Error(ex.toString()
                    + b_Logic.getStack(ex.getStackTrace()),
                    "PMN-DAL.pmn.dal.access.Adapter.initialize()", "DEBUG");
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString()
                    + b_Logic.getStack(ex.getStackTrace()),
                    "PMN-DAL.pmn.dal.access.Adapter.initialize()", "DEBUG");
        }
    }

    /**
     *Fetch connection from connectionPool
     * @return connection is active connection
     */
    public Connection fetchConnection() {
        // Local to each call, so threads fetching at once never see each other's connection, and a
        // failed fetch returns null.
        Connection connection = null;
        try {
            if (connectionPool != null) {
                connection = connectionPool.getConnection(); // fetch a connection
                return connection;
            }
            // The pool is built on first use and rebuilt on each later call while it is still
            // null.
            initialize();
            // the pool stays null when initialization failed
            if (connectionPool != null) {
                connection = connectionPool.getConnection(); // fetch a connection
            }
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString()
                    + b_Logic.getStack(ex.getStackTrace()),
                    "PMN-DAL.pmn.dal.access.Adapter.fetchConnection()", "DEBUG");
        }
        return connection;
    }
}
