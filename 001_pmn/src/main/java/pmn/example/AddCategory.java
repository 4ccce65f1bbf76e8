/*
 * Adds one category and lists all categories, using the same path as the tests: a pooled
 * connection from Adapter, a Procedures object from the factory, and then the result set of the
 * CallableStatement at index 0 of the list result. The connection is closed at the end.
 */
package pmn.example;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;

import pmn.dal.access.Adapter;
import pmn.dal.access.FactoryAccess;
import pmn.dal.access.Procedures;

/**
 * The README's example: adds the category named by the first argument and lists all categories.
 */
public class AddCategory {

    public static void main(String[] args) throws Exception {
        Connection con = Adapter.getInstance().fetchConnection();
        Procedures pr = new FactoryAccess().getFactory().getProcedureObject();

        // args[0] must be present; with no arguments this throws ArrayIndexOutOfBoundsException
        // before anything is added.
        ArrayList added = pr.addCategory(con, args[0], "added by the example", "example");
        System.out.println("add: " + added);

        ArrayList listed = pr.getCategories(con);
        // Index 0 of the list result is the statement, so subList(1, size) prints only the entries
        // that follow it, such as the status.
        System.out.println("list: " + listed.subList(1, listed.size()));
        ResultSet rs = ((CallableStatement) listed.get(0)).getResultSet();
        while (rs.next()) {
            System.out.println("  " + rs.getInt("CATEGORY_ID") + " " + rs.getString("CATEGORY_NAME"));
        }
        con.close();
    }
}
