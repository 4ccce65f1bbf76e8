/*
 * Wraps a long list of MySQL stored procedures, one Java method per procedure, so callers never
 * build JDBC call strings themselves. A wrapper builds a "{ call NAME(?,...)}" string, binds IN
 * values in the procedure's order, registers OUT slots, executes, and copies the OUT values into
 * an untyped ArrayList that callers read by index. Most wrappers log their inputs and outputs
 * through b_Logic.log_Varification_Error with a "DEBUG" tag. Wrappers that put the
 * CallableStatement at index 0 leave it open, and the caller must read and close it. The rest
 * close it after copying the values out, so their lists hold only plain values. A SQLException
 * never reaches the caller: it is logged, and the caller gets an empty or short list, which is the
 * only sign of failure.
 */
package pmn.database.mysql;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import pmn.dal.access.Procedures;
import pmn.log.b_Logic;

/**
 * Implements Procedures by calling MySQL stored procedures through JDBC escape syntax. Every call
 * ends with three VARCHAR OUT parameters (pCode, PDesc, pMsg), placed right after its IN
 * parameters. Each call reassigns cstmt, so the field holds only the latest statement. A call
 * that fails closes its statement.
 */
public class procedures implements Procedures{

	private ResultSet rs;
	/**
	 * The only statement reference the class keeps, shared by every wrapper on this instance. A
	 * failing wrapper calls closeStatement, which closes whatever this field points to at that
	 * moment. Two calls running at once on one instance could therefore close each other's
	 * statement, so one instance should serve one call at a time. When a wrapper hands the
	 * statement back inside its list, this field keeps pointing at it until the next call
	 * overwrites the reference. Overwriting the field does not close the statement, so the caller
	 * that received it stays responsible for closing it.
	 */
	private CallableStatement cstmt;

	/**
	 * Runs get_categories_from_IID with indiName as the only IN value and OUT slots 2 to 4. The
	 * statement is left open and handed back at index 0, so the caller must close it once
	 * finished. A normal result has four elements. A list of length 0 or 1 means the call failed:
	 * a length of 1 means getString threw after the statement was added, and the catch has already
	 * closed that statement.
	 */
	@Override
	public ArrayList getCatForIndi(Connection con,String indiName){
                    // 0 = CallableStatement, 1 = pCode, 2 = PDesc, 3 = pMsg
        ArrayList arr = new ArrayList();
		try {
			
			String debugString="IN PARAM get_categories_from_IID NAME/VALUES :"
					+"\t indiName = "+indiName;
			
			// The IN values are logged before prepareCall, so they are on record even when
			// preparing or executing the call fails.
			b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.get_categories_from_IID()", "DEBUG");

			// The number of placeholders must match the procedure's declared parameters, here one
			// IN plus three OUT. A mismatch makes prepareCall or execute throw, and the method
			// then returns an empty list.
			cstmt=con.prepareCall("{ call get_categories_from_IID(?,?,?,?)} ");

			// indiName is passed through without checks. A null here is sent to the procedure as
			// SQL NULL rather than being rejected in Java.
			cstmt.setString(1, indiName);
			
			cstmt.registerOutParameter(2, Types.VARCHAR);
			cstmt.registerOutParameter(3, Types.VARCHAR);
			cstmt.registerOutParameter(4, Types.VARCHAR);
			
			// OUT values can be read only after execute has run. For that reason every getString
			// below comes after this line, both for the log and for the list.
			cstmt.execute();

                    b_Logic.log_Varification_Error("OUT PARAM get_categories_from_IID NAME/VALUES :"
			+ "\t(pCode = "+cstmt.getString(2)+
                        "PDesc = "+cstmt.getString(3)+
                        "pMsg = "+cstmt.getString(4)
                    	
                        	, "PMN-DAL.pmn.database.mysql.procedures.get_categories_from_IID()", "DEBUG");
                    
                    // Adding the statement first puts OUT positions 2, 3 and 4 at list indices 1,
                    // 2 and 3. Callers rely on those indices.
                    arr.add(cstmt);   
                    arr.add(cstmt.getString(2));
                    arr.add(cstmt.getString(3));
                    arr.add(cstmt.getString(4));
                    
		} 
                catch (SQLException ex) {
			// Only SQLException is caught. The stack text is appended to the message so the log
			// shows where the driver failed, and the method still returns normally.
			b_Logic.log_Varification_Error(ex.toString()
	    			+b_Logic.getStack(ex.getStackTrace())
                		, "PMN-DAL.pmn.database.mysql.procedures.get_categories_from_IID()", "DEBUG"
                		);
			closeStatement();
		}

		return arr;
	}

	/**
	 * Runs get_data_from_iid_cid with six IN values and OUT slots 7 to 9, and returns [statement,
	 * out 7, out 8, out 9] with the statement left open for the caller. Before anything is bound,
	 * an empty peer group or organisation list is replaced by null. The two year strings are
	 * parsed to int, because the procedure receives them through setInt.
	 */
	@Override
	public ArrayList getComparisonSearch(Connection con,String indiName,String catName,String peerGroupName,String orgNames,String startYear,String endYear){
                    // 0 = CallableStatement, 1 = pCode, 2 = PDesc, 3 = pMsg
        if(orgNames.equals(""))
            orgNames = null;
        // This check and the one just above it run before the try. A null orgNames or
        // peerGroupName throws NullPointerException straight to the caller, and no statement is
        // prepared. An empty string becomes null, so the procedure gets SQL NULL instead of an
        // empty filter.
        if(peerGroupName.equals(""))
            peerGroupName = null;
        
        ArrayList arr = new ArrayList();
		try {

			String debugString="IN PARAM get_data_from_iid_cid NAME/VALUES :"
					+"\t indiName = "+indiName
					+", catName = "+catName
					+", peerGroupName = "+peerGroupName
					+", orgNames = "+orgNames
					+", startYear = "+startYear
					+", endYear = "+endYear;
			
			b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.get_data_from_iid_cid()", "DEBUG");

			// Nine placeholders: six IN values at positions 1 to 6, then the three OUT slots at 7
			// to 9.
			cstmt=con.prepareCall("{ call get_data_from_iid_cid(?,?,?,?,?,?,?,?,?)} ");

			cstmt.setString(1, indiName);
			cstmt.setString(2, catName);
			// Each year string is parsed just before binding, so "2015" is sent as the int 2015. A
			// non-numeric value such as "" or "2015a" throws NumberFormatException. That is not a
			// SQLException, so it passes the catch and reaches the caller.
			cstmt.setInt(3, Integer.parseInt(startYear));
			cstmt.setInt(4, Integer.parseInt(endYear));
			// The procedure expects peer group at 5 and organisation names at 6, after the two
			// years. This differs from the order of the Java parameters, so take the binding order
			// from these setter calls, not from the method signature.
			cstmt.setString(5, peerGroupName);
			cstmt.setString(6, orgNames);
			
			cstmt.registerOutParameter(7, Types.VARCHAR);
			cstmt.registerOutParameter(8, Types.VARCHAR);
			cstmt.registerOutParameter(9, Types.VARCHAR);
			
			cstmt.execute();

                    b_Logic.log_Varification_Error("OUT PARAM get_data_from_iid_cid NAME/VALUES :"
			+ "\t(pCode = "+cstmt.getString(7)+
                        "PDesc = "+cstmt.getString(8)+
                        "pMsg = "+cstmt.getString(9)
                    	
                        	, "PMN-DAL.pmn.database.mysql.procedures.get_data_from_iid_cid()", "DEBUG");
                    
                    // With the statement at index 0, list indices 1, 2 and 3 hold OUT positions 7,
                    // 8 and 9.
                    arr.add(cstmt);   
                    arr.add(cstmt.getString(7));
                    arr.add(cstmt.getString(8));
                    arr.add(cstmt.getString(9));
                    
		} 
                catch (SQLException ex) {
			b_Logic.log_Varification_Error(ex.toString()
	    			+b_Logic.getStack(ex.getStackTrace())
                		, "PMN-DAL.pmn.database.mysql.procedures.get_data_from_iid_cid()", "DEBUG"
                		);
			closeStatement();
		}

		return arr;
	}

	/**
	 * Runs Prc_Add_Categorie with name, description and userName at positions 1 to 3 and OUT slots
	 * 4 to 6. The result holds only plain strings and the statement is closed before returning, so
	 * the caller owns no open resource. An empty list means the call failed.
	 */
	@Override
	public ArrayList addCategory(Connection con,String name,String description,String userName){
                    // 0 = pCode, 1 = PDesc, 2 = pMsg
		ArrayList arr = new ArrayList();
		try {
			
			String debugString="IN PARAM Prc_Add_Categorie NAME/VALUES :"
					+"\t name = "+name
					+", description = "+description
					+", userName = "+userName;
			
			b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.Prc_Add_Categorie()", "DEBUG");

			// Six placeholders: three IN values and three OUT slots.
			cstmt=con.prepareCall("{ call Prc_Add_Categorie(?,?,?,?,?,?)} ");

			cstmt.setString(1, name);
			cstmt.setString(2, description);
			cstmt.setString(3, userName);
			
			cstmt.registerOutParameter(4, Types.VARCHAR);
			cstmt.registerOutParameter(5, Types.VARCHAR);
			cstmt.registerOutParameter(6, Types.VARCHAR);
			
			cstmt.execute();

                    b_Logic.log_Varification_Error("OUT PARAM Prc_Add_Categorie NAME/VALUES :"
			+ "\t(pCode = "+cstmt.getString(4)+
                        "PDesc = "+cstmt.getString(5)+
                        "pMsg = "+cstmt.getString(6)
                    	, "PMN-DAL.pmn.database.mysql.procedures.Prc_Add_Categorie()", "DEBUG");
                    
                    
                    // The three OUT strings are copied into the list before the close below,
                    // because a closed statement can no longer be read.
                    arr.add(cstmt.getString(4));
                    arr.add(cstmt.getString(5));
                    arr.add(cstmt.getString(6));
                    
                    // If execute or a read throws, the catch closes the statement instead.
                    cstmt.close();
		} 
                catch (SQLException ex) {
			b_Logic.log_Varification_Error(ex.toString()
	    			+b_Logic.getStack(ex.getStackTrace())
                		, "PMN-DAL.pmn.database.mysql.procedures.Prc_Add_Categorie()", "DEBUG"
                		);
			closeStatement();
		}

		return arr;
	}

	/**
	 * Runs PRC_EDIT_CATEGORIES with the int id at position 1, then catName, description and
	 * userName, and OUT slots 5 to 7. It returns the three OUT strings and closes the statement.
	 * Because id is a primitive int it can never be null. Whether a matching row existed is known
	 * only from the procedure's OUT values, since no update count is read.
	 */
	@Override
	public ArrayList editCategory(Connection con,int id,String catName,String description,String userName){
                    // 0 = pCode, 1 = PDesc, 2 = pMsg
		ArrayList arr = new ArrayList();
		try {
			
			String debugString="IN PARAM PRC_EDIT_CATEGORIES NAME/VALUES :"
					+"\t id = "+id
					+", catName = "+catName
					+", description = "+description
					+", userName = "+userName;
			
			b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_CATEGORIES()", "DEBUG");

			cstmt=con.prepareCall("{ call PRC_EDIT_CATEGORIES(?,?,?,?,?,?,?)} ");

			// setInt is used because the procedure's first parameter is numeric. Every string
			// parameter after it is bound with setString.
			cstmt.setInt(1, id);
			cstmt.setString(2, catName);
			cstmt.setString(3, description);
			cstmt.setString(4, userName);
			
			cstmt.registerOutParameter(5, Types.VARCHAR);
			cstmt.registerOutParameter(6, Types.VARCHAR);
			cstmt.registerOutParameter(7, Types.VARCHAR);
			
			cstmt.execute();

                    b_Logic.log_Varification_Error("OUT PARAM PRC_EDIT_CATEGORIES NAME/VALUES :"
			+ "\t(pCode = "+cstmt.getString(5)+
                        "PDesc = "+cstmt.getString(6)+
                        "pMsg = "+cstmt.getString(7)
                    	, "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_CATEGORIES()", "DEBUG");
                    
                    arr.add(cstmt.getString(5));
                    arr.add(cstmt.getString(6));
                    arr.add(cstmt.getString(7));
                    
                    // The list holds only copies of the OUT strings, so closing the statement here
                    // costs the caller nothing.
                    cstmt.close();
		} 
                catch (SQLException ex) {
			b_Logic.log_Varification_Error(ex.toString()
	    			+b_Logic.getStack(ex.getStackTrace())
                		, "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_CATEGORIES()", "DEBUG"
                		);
			closeStatement();
		}

		return arr;
	}

	/**
	 * Runs Prc_del_Categorie with id and userName and OUT slots 3 to 5. It returns those three
	 * strings and closes the statement. The userName is passed with the delete, and the
	 * procedure's OUT values are the only report of what happened, since no row count is read in
	 * Java.
	 */
	@Override
	public ArrayList deleteCategory(Connection con,int id,String userName){
                    // 0 = pCode, 1 = PDesc, 2 = pMsg
		ArrayList arr = new ArrayList();
		try {
			
			String debugString="IN PARAM Prc_del_Categorie NAME/VALUES :"
					+"\t id = "+id
					+", userName = "+userName;
			
			b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.Prc_del_Categorie()", "DEBUG");

			// Five placeholders: two IN values followed by the three OUT slots.
			cstmt=con.prepareCall("{ call Prc_del_Categorie(?,?,?,?,?)} ");

			cstmt.setInt(1, id);
			cstmt.setString(2, userName);
			
			cstmt.registerOutParameter(3, Types.VARCHAR);
			cstmt.registerOutParameter(4, Types.VARCHAR);
			cstmt.registerOutParameter(5, Types.VARCHAR);
			
			cstmt.execute();

                    b_Logic.log_Varification_Error("OUT PARAM Prc_del_Categorie NAME/VALUES :"
			+ "\t(pCode = "+cstmt.getString(3)+
                        "PDesc = "+cstmt.getString(4)+
                        "pMsg = "+cstmt.getString(5)
                    	, "PMN-DAL.pmn.database.mysql.procedures.Prc_del_Categorie()", "DEBUG");
                    
                    arr.add(cstmt.getString(3));
                    arr.add(cstmt.getString(4));
                    arr.add(cstmt.getString(5));
                    
                    cstmt.close();
		} 
                catch (SQLException ex) {
			b_Logic.log_Varification_Error(ex.toString()
	    			+b_Logic.getStack(ex.getStackTrace())
                		, "PMN-DAL.pmn.database.mysql.procedures.Prc_del_Categorie()", "DEBUG"
                		);
			closeStatement();
		}

		return arr;
	}

	/**
	 * Runs PRC_GET_CATEGORIES, which takes no IN values, so its OUT slots are positions 1 to 3. It
	 * returns [statement, out 1, out 2, out 3] and leaves the statement open for the caller to
	 * read and close.
	 */
	@Override
	public ArrayList getCategories(Connection con){
                    // 0 = CallableStatement, 1 = pCode, 2 = PDesc, 3 = pMsg
		ArrayList arr = new ArrayList();
		try {
			String debugString="IN PRC_GET_CATEGORIES NAME/VALUES :"
					+"\t NO INPUT PARAM";
			
			b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_CATEGORIES()", "DEBUG");

			cstmt=con.prepareCall("{ call PRC_GET_CATEGORIES(?,?,?)} ");
                        // With no IN values, the OUT slots start at 1. Adding an IN value to this
                        // procedure would shift every OUT index used below by one.
                        cstmt.registerOutParameter(1, Types.VARCHAR);
			cstmt.registerOutParameter(2, Types.VARCHAR);
			cstmt.registerOutParameter(3, Types.VARCHAR);
			
			cstmt.execute();


                    b_Logic.log_Varification_Error("OUT PARAM PRC_GET_CATEGORIES NAME/VALUES :"
			+ "\t(pCode = "+cstmt.getString(1)+
                        "PDesc = "+cstmt.getString(2)+
                        "pMsg = "+cstmt.getString(3)
                    	, "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_CATEGORIES()", "DEBUG");
                    
                    // The statement goes in first and stays open. The caller must close it,
                    // because no later call on this instance does.
                    arr.add(cstmt);   
                    arr.add(cstmt.getString(1));
                    arr.add(cstmt.getString(2));
                    arr.add(cstmt.getString(3));
                    
		} 
                catch (SQLException ex) {
			b_Logic.log_Varification_Error(ex.toString()
	    			+b_Logic.getStack(ex.getStackTrace())
                		, "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_CATEGORIES()", "DEBUG"
                		);
			closeStatement();
		}

		return arr;
	}

	/**
	 * Runs Prc_Add_INDICATOR with name, description and userName at positions 1 to 3 and OUT slots
	 * 4 to 6. It returns [out 4, out 5, out 6] and closes the statement, or returns an empty list
	 * on SQLException. It has the same shape as addCategory, but against the indicator procedure.
	 */
	@Override
	public ArrayList addIndicator(Connection con,String name,String description,String userName){
                    // 0 = pCode, 1 = PDesc, 2 = pMsg
		ArrayList arr = new ArrayList();
		try {
			
			String debugString="IN PARAM Prc_Add_INDICATOR NAME/VALUES :"
					+"\t name = "+name
					+", description = "+description
					+", userName = "+userName;
			
			b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.Prc_Add_INDICATOR()", "DEBUG");

			// Six placeholders: three IN values and three OUT slots.
			cstmt=con.prepareCall("{ call Prc_Add_INDICATOR(?,?,?,?,?,?)} ");

			cstmt.setString(1, name);
			cstmt.setString(2, description);
			cstmt.setString(3, userName);
			
			cstmt.registerOutParameter(4, Types.VARCHAR);
			cstmt.registerOutParameter(5, Types.VARCHAR);
			cstmt.registerOutParameter(6, Types.VARCHAR);
			
			cstmt.execute();

                    b_Logic.log_Varification_Error("OUT PARAM Prc_Add_INDICATOR NAME/VALUES :"
			+ "\t(pCode = "+cstmt.getString(4)+
                        "PDesc = "+cstmt.getString(5)+
                        "pMsg = "+cstmt.getString(6)
                    	, "PMN-DAL.pmn.database.mysql.procedures.addIndicator()", "DEBUG");
                    
                    arr.add(cstmt.getString(4));
                    arr.add(cstmt.getString(5));
                    arr.add(cstmt.getString(6));
                    
                    cstmt.close();
		} 
                catch (SQLException ex) {
			b_Logic.log_Varification_Error(ex.toString()
	    			+b_Logic.getStack(ex.getStackTrace())
                		, "PMN-DAL.pmn.database.mysql.procedures.addIndicator()", "DEBUG"
                		);
			closeStatement();
		}

		return arr;
	}

	/**
	 * Runs PRC_EDIT_INDICATORS with the int id at 1, then indiName, description and userName, and
	 * OUT slots 5 to 7. It returns the three OUT strings and closes the statement. No update count
	 * is read in Java, so only the procedure's OUT values tell whether the edit applied.
	 */
	@Override
	public ArrayList editIndicator(Connection con,int id,String indiName,String description,String userName){
                    // 0 = pCode, 1 = PDesc, 2 = pMsg
		ArrayList arr = new ArrayList();
		try {
			
			String debugString="IN PARAM PRC_EDIT_INDICATORS NAME/VALUES :"
					+"\t id = "+id
					+", indiName = "+indiName
					+", description = "+description
					+", userName = "+userName;
			
			b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_INDICATORS()", "DEBUG");

			// Seven placeholders: four IN values and three OUT slots.
			cstmt=con.prepareCall("{ call PRC_EDIT_INDICATORS(?,?,?,?,?,?,?)} ");

			cstmt.setInt(1, id);
			cstmt.setString(2, indiName);
			cstmt.setString(3, description);
			cstmt.setString(4, userName);
			
			cstmt.registerOutParameter(5, Types.VARCHAR);
			cstmt.registerOutParameter(6, Types.VARCHAR);
			cstmt.registerOutParameter(7, Types.VARCHAR);
			
			cstmt.execute();

                    b_Logic.log_Varification_Error("OUT PARAM PRC_EDIT_INDICATORS NAME/VALUES :"
			+ "\t(pCode = "+cstmt.getString(5)+
                        "PDesc = "+cstmt.getString(6)+
                        "pMsg = "+cstmt.getString(7)
                    	, "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_INDICATORS()", "DEBUG");
                    
                    arr.add(cstmt.getString(5));
                    arr.add(cstmt.getString(6));
                    arr.add(cstmt.getString(7));
                    
                    cstmt.close();
		} 
                catch (SQLException ex) {
			b_Logic.log_Varification_Error(ex.toString()
	    			+b_Logic.getStack(ex.getStackTrace())
                		, "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_INDICATORS()", "DEBUG"
                		);
			closeStatement();
		}

		return arr;
	}

	/**
	 * Runs Prc_del_INDICATOR with the int id and userName and OUT slots 3 to 5. It returns [out 3,
	 * out 4, out 5] and closes the statement. An empty list means a SQLException was logged and
	 * the statement closed.
	 */
	@Override
	public ArrayList deleteIndicator(Connection con,int id,String userName){
                    // 0 = pCode, 1 = PDesc, 2 = pMsg
		ArrayList arr = new ArrayList();
		try {
			
			String debugString="IN PARAM Prc_del_INDICATOR NAME/VALUES :"
					+"\t id = "+id
					+", userName = "+userName;
			
			b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.Prc_del_INDICATOR()", "DEBUG");

			// Five placeholders: two IN values and three OUT slots.
			cstmt=con.prepareCall("{ call Prc_del_INDICATOR(?,?,?,?,?)} ");

			cstmt.setInt(1, id);
			cstmt.setString(2, userName);
			
			cstmt.registerOutParameter(3, Types.VARCHAR);
			cstmt.registerOutParameter(4, Types.VARCHAR);
			cstmt.registerOutParameter(5, Types.VARCHAR);
			
			cstmt.execute();

                    b_Logic.log_Varification_Error("OUT PARAM Prc_del_INDICATOR NAME/VALUES :"
			+ "\t(pCode = "+cstmt.getString(3)+
                        "PDesc = "+cstmt.getString(4)+
                        "pMsg = "+cstmt.getString(5)
                    	, "PMN-DAL.pmn.database.mysql.procedures.Prc_del_INDICATOR()", "DEBUG");
                    
                    arr.add(cstmt.getString(3));
                    arr.add(cstmt.getString(4));
                    arr.add(cstmt.getString(5));
                    
                    cstmt.close();
		} 
                catch (SQLException ex) {
			b_Logic.log_Varification_Error(ex.toString()
	    			+b_Logic.getStack(ex.getStackTrace())
                		, "PMN-DAL.pmn.database.mysql.procedures.Prc_del_INDICATOR()", "DEBUG"
                		);
			closeStatement();
		}

		return arr;
	}

	/**
	 * Runs PRC_GET_INDICATORS with no IN values and OUT slots 1 to 3. It returns [statement, out
	 * 1, out 2, out 3] and leaves the statement open. The PRC_GET_INDICATORS method further down
	 * calls the same procedure and returns a list of the same shape.
	 */
	@Override
	public ArrayList getIndicators(Connection con){
                    // 0 = CallableStatement, 1 = pCode, 2 = PDesc, 3 = pMsg
		ArrayList arr = new ArrayList();
		try {
			
			String debugString="IN PRC_GET_INDICATORS NAME/VALUES :"
					+"\t NO INPUT PARAM";
			
			b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_INDICATORS()", "DEBUG");

			// No IN values, so the three OUT slots take positions 1 to 3.
			cstmt=con.prepareCall("{ call PRC_GET_INDICATORS(?,?,?)} ");

			cstmt.registerOutParameter(1, Types.VARCHAR);
			cstmt.registerOutParameter(2, Types.VARCHAR);
			cstmt.registerOutParameter(3, Types.VARCHAR);
			
			cstmt.execute();

                    b_Logic.log_Varification_Error("OUT PARAM PRC_GET_INDICATORS NAME/VALUES :"
			+ "\t(pCode = "+cstmt.getString(1)+
                        "PDesc = "+cstmt.getString(2)+
                        "pMsg = "+cstmt.getString(3)
                    	, "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_INDICATORS()", "DEBUG");
                    
                    // The open statement is handed to the caller as index 0, and the caller must
                    // close it.
                    arr.add(cstmt);   
                    arr.add(cstmt.getString(1));
                    arr.add(cstmt.getString(2));
                    arr.add(cstmt.getString(3));
                    
		} 
                catch (SQLException ex) {
			b_Logic.log_Varification_Error(ex.toString()
	    			+b_Logic.getStack(ex.getStackTrace())
                		, "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_INDICATORS()", "DEBUG"
                		);
			closeStatement();
		}
		return arr;
    }

	/**
	 * Runs Prc_Add_ORGANIZATION with six IN values and OUT slots 7 to 9, returns the three OUT
	 * strings, and closes the statement. typeID is bound as an int at position 5, between country
	 * and userName. The debug line lists only name, description, country and userName, so Abb and
	 * typeID do not appear in the log.
	 */
	@Override
	public ArrayList addOrganization(Connection con,String name,String description,String Abb,String country,int typeID,String userName){
                    // 0 = pCode, 1 = PDesc, 2 = pMsg
		ArrayList arr = new ArrayList();
		try {
			
			String debugString="IN PARAM Prc_Add_ORGANIZATION NAME/VALUES :"
					+"\t name = "+name
					+", description = "+description
					+", country = "+country
					+", userName = "+userName;
			
			b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.Prc_Add_ORGANIZATION()", "DEBUG");

			// Nine placeholders: six IN values at 1 to 6, then three OUT slots.
			cstmt=con.prepareCall("{ call Prc_Add_ORGANIZATION(?,?,?,?,?,?,?,?,?)} ");

			cstmt.setString(1, name);
			cstmt.setString(2, description);
			cstmt.setString(3, Abb);
			cstmt.setString(4, country);
			cstmt.setInt(5, typeID);
			cstmt.setString(6, userName);
			
			cstmt.registerOutParameter(7, Types.VARCHAR);
			cstmt.registerOutParameter(8, Types.VARCHAR);
			cstmt.registerOutParameter(9, Types.VARCHAR);
			
			cstmt.execute();

                    b_Logic.log_Varification_Error("OUT PARAM Prc_Add_ORGANIZATION NAME/VALUES :"
			+ "\t(pCode = "+cstmt.getString(7)+
                        "PDesc = "+cstmt.getString(8)+
                        "pMsg = "+cstmt.getString(9)
                    	, "PMN-DAL.pmn.database.mysql.procedures.Prc_Add_ORGANIZATION()", "DEBUG");
                    
                    arr.add(cstmt.getString(7));
                    arr.add(cstmt.getString(8));
                    arr.add(cstmt.getString(9));
                    
                    cstmt.close();
		} 
                catch (SQLException ex) {
			b_Logic.log_Varification_Error(ex.toString()
	    			+b_Logic.getStack(ex.getStackTrace())
                		, "PMN-DAL.pmn.database.mysql.procedures.Prc_Add_ORGANIZATION()", "DEBUG"
                		);
			closeStatement();
		}
		return arr;
    }

	/**
	 * Runs PRC_EDIT_ORGANIZATION with seven IN values and OUT slots 8 to 10, returns the three OUT
	 * strings, and closes the statement. Unlike addOrganization, the organisation type is sent as
	 * a name string, not as a numeric id.
	 */
	@Override
	public ArrayList editOrganization(Connection con,int id,String name,String description,String Abb,String country,String typeName, String userName){
                    // 0 = pCode, 1 = PDesc, 2 = pMsg
		ArrayList arr = new ArrayList();
		try {
			
			String debugString="IN PARAM PRC_EDIT_ORGANIZATION NAME/VALUES :"
					+"\t id = "+id
					+", name = "+name
					+", description = "+description
					+", Abb = "+Abb
					+", country = "+country
					+", typeName = "+typeName
					+", userName = "+userName;
                	
                	b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_ORGANIZATION()", "DEBUG");

			// Ten placeholders: seven IN values and three OUT slots.
			cstmt=con.prepareCall("{ call PRC_EDIT_ORGANIZATION(?,?,?,?,?,?,?,?,?,?)} ");

			cstmt.setInt(1, id);
			cstmt.setString(2, name);
			cstmt.setString(3, description);
			// The procedure takes country at position 4 and Abb at 5, the reverse of their order
			// in the Java signature. A call such as editOrganization(con, 3, "Name", "Desc", "AB",
			// "PK", "Bank", "u") sends "PK" at 4 and "AB" at 5.
			cstmt.setString(4, country);
			cstmt.setString(5, Abb);
			cstmt.setString(6, typeName);
			cstmt.setString(7, userName);
			
			cstmt.registerOutParameter(8, Types.VARCHAR);
			cstmt.registerOutParameter(9, Types.VARCHAR);
			cstmt.registerOutParameter(10, Types.VARCHAR);
			
			cstmt.execute();

                    b_Logic.log_Varification_Error("OUT PARAM PRC_EDIT_ORGANIZATION NAME/VALUES :"
                        + "\t(pCode = "+cstmt.getString(8)+
                        "PDesc = "+cstmt.getString(9)+
                        "pMsg = "+cstmt.getString(10)
                    	, "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_ORGANIZATION()", "DEBUG");
                    
                    arr.add(cstmt.getString(8));
                    arr.add(cstmt.getString(9));
                    arr.add(cstmt.getString(10));
                    
                    cstmt.close();
		} 
                catch (SQLException ex) {
			b_Logic.log_Varification_Error(ex.toString()
	    			+b_Logic.getStack(ex.getStackTrace())
                		, "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_ORGANIZATION()", "DEBUG"
                		);
			closeStatement();
		}
		return arr;
    }
	

    

    
    /**
     * Runs Prc_del_ORGANIZATION with the int id and userName and OUT slots 3 to 5. It returns [out
     * 3, out 4, out 5] and closes the statement, or returns an empty list on SQLException.
     */
    @Override
    public ArrayList deleteOrganization(Connection con,int id,String userName) {
        ArrayList arr = new ArrayList();        
        try {
                String debugString = "IN PARAM Prc_del_ORGANIZATION NAME/VALUES :\t userName = " + userName + 
                                            ", id = " + id  ;
                b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.Prc_del_ORGANIZATION()","DEBUG");
                
                // Five placeholders: two IN values and three OUT slots.
                cstmt = con.prepareCall("{ call Prc_del_ORGANIZATION(?,?,?,?,?)} ");
                cstmt.setInt(1, id);
                cstmt.setString(2, userName);
                cstmt.registerOutParameter(3, Types.VARCHAR);   //OUT pCode
                cstmt.registerOutParameter(4, Types.VARCHAR);   //OUT PDesc
                cstmt.registerOutParameter(5, Types.VARCHAR);   //OUT pMsg
                cstmt.execute(); 
                
                b_Logic.log_Varification_Error( "OUT PARAM Prc_del_ORGANIZATION NAME/VALUES :\t"+
                        "(pCode = " + cstmt.getString(3) +  
                        "PDesc = " + cstmt.getString(4) +  
                        "pMsg = " + cstmt.getString(5) , "PMN-DAL.pmn.database.mysql.procedures.Prc_del_ORGANIZATION()","DEBUG");
                
                arr.add(cstmt.getString(3));
                arr.add(cstmt.getString(4));
                arr.add(cstmt.getString(5));
                cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error( ex.toString()+b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.Prc_del_ORGANIZATION()","DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_GET_ORGANIZATION with no IN values and OUT slots 1 to 3. It returns [statement, out
     * 1, out 2, out 3] with the statement open for the caller.
     */
    @Override
    public ArrayList getOrganizations(Connection con) {
        ArrayList arr = new ArrayList();        
        try {
                String debugString = "IN PRC_GET_ORGANIZATION PRC_GET_ORGANIZATION NAME/VALUES :\t NO INPUT PARAM" ;
                b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_GET_ORGANIZATION()","DEBUG");
                
                cstmt = con.prepareCall("{ call PRC_GET_ORGANIZATION(?,?,?)} ");
                cstmt.registerOutParameter(1, Types.VARCHAR);   //OUT pCode
                cstmt.registerOutParameter(2, Types.VARCHAR);   //OUT PDesc
                cstmt.registerOutParameter(3, Types.VARCHAR);   //OUT pMsg
                cstmt.execute();
                b_Logic.log_Varification_Error( "OUT PARAM PRC_GET_ORGANIZATION NAME/VALUES :\t"+
                        "(pCode = " + cstmt.getString(1) +  
                        "PDesc = " + cstmt.getString(2) +  
                        "pMsg = " + cstmt.getString(3) , "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_ORGANIZATION()","DEBUG");
                
                // The statement is added before the strings. If reading a string fails, the list
                // holds only this statement, which the catch closes.
                arr.add(cstmt);
                arr.add(cstmt.getString(1));
                arr.add(cstmt.getString(2));
                arr.add(cstmt.getString(3));
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error( ex.toString()+b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.PRC_GET_ORGANIZATION()","DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_GET_ORGANIZATION_TYPE with no IN values and OUT slots 1 to 3. It returns
     * [statement, out 1, out 2, out 3] and leaves the statement open for the caller to read and
     * close.
     */
    @Override
    public ArrayList getOrganizationType(Connection con) {
        ArrayList arr = new ArrayList();        
        try {
            String debugString = "IN PRC_GET_ORGANIZATION_TYPE PRC_GET_ORGANIZATION NAME/VALUES :\t NO INPUT PARAM" ;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_GET_ORGANIZATION_TYPE()","DEBUG");
            
            cstmt = con.prepareCall("{ call PRC_GET_ORGANIZATION_TYPE(?,?,?)} ");
            cstmt.registerOutParameter(1, Types.VARCHAR);   //OUT pCode
            cstmt.registerOutParameter(2, Types.VARCHAR);   //OUT PDesc
            cstmt.registerOutParameter(3, Types.VARCHAR);   //OUT pMsg
            cstmt.execute();
            
            b_Logic.log_Varification_Error( "OUT PARAM PRC_GET_ORGANIZATION_TYPE NAME/VALUES :\t"+
                        "(pCode = " + cstmt.getString(1) +  
                        "PDesc = " + cstmt.getString(2) +  
                        "pMsg = " + cstmt.getString(3) , "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_ORGANIZATION_TYPE()","DEBUG");
            
            arr.add(cstmt);
            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error( ex.toString()+b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.PRC_GET_ORGANIZATION_TYPE()","DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_GET_REGION with no IN values and OUT slots 1 to 3. It returns [statement, out 1,
     * out 2, out 3] and leaves the statement open. Its PMR counterpart, pmr_getOrganizationRegion,
     * calls PRC_GET_PMR_REGION instead.
     */
    @Override
    public ArrayList getOrganizationRegion(Connection con) {
        ArrayList arr = new ArrayList();        
        try {
            String debugString = "IN PARAM PRC_GET_REGION NAME/VALUES :\t NO INPUT PARAM" ;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_GET_REGION()","DEBUG");
            
            cstmt = con.prepareCall("{ call PRC_GET_REGION(?,?,?)} ");
            cstmt.registerOutParameter(1, Types.VARCHAR);   //OUT pCode
            cstmt.registerOutParameter(2, Types.VARCHAR);   //OUT PDesc
            cstmt.registerOutParameter(3, Types.VARCHAR);   //OUT pMsg
            cstmt.execute();
            
            b_Logic.log_Varification_Error( "OUT PARAM PRC_GET_REGION NAME/VALUES :\t"+
                        "(pCode = " + cstmt.getString(1) +  
                        "PDesc = " + cstmt.getString(2) +  
                        "pMsg = " + cstmt.getString(3) , "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_REGION()","DEBUG");
            
            arr.add(cstmt);
            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error( ex.toString()+b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.PRC_GET_REGION()","DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_GET_COUNTRY with no IN values and OUT slots 1 to 3. It returns [statement, out 1,
     * out 2, out 3] and leaves the statement open for the caller.
     */
    @Override
    public ArrayList getOrganizationCountry(Connection con) {
        ArrayList arr = new ArrayList();        
        try {
            String debugString = "IN PARAM PRC_GET_COUNTRY NAME/VALUES :\t NO INPUT PARAM" ;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_GET_COUNTRY()","DEBUG");
            
            cstmt = con.prepareCall("{ call PRC_GET_COUNTRY(?,?,?)} ");
            cstmt.registerOutParameter(1, Types.VARCHAR);   //OUT pCode
            cstmt.registerOutParameter(2, Types.VARCHAR);   //OUT PDesc
            cstmt.registerOutParameter(3, Types.VARCHAR);   //OUT pMsg
            cstmt.execute();
            
            b_Logic.log_Varification_Error( "OUT PARAM PRC_GET_COUNTRY NAME/VALUES :\t"+
                        "(pCode = " + cstmt.getString(1) +  
                        "PDesc = " + cstmt.getString(2) +  
                        "pMsg = " + cstmt.getString(3) , "PMN-DAL.pmn.database.mysql.procedures.getOrganizationCountry()","DEBUG");
            
            arr.add(cstmt);
            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error( ex.toString()+b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.getOrganizationCountry()","DEBUG");
            closeStatement();
        }
        return arr;
    }

    
    /**
     * Runs PRC_SEARCH_PMR with seven string IN values and OUT slots 8 to 10, and returns
     * [statement, out 8, out 9, out 10] with the statement left open. Unlike getComparisonSearch,
     * the years are bound as strings, so nothing is parsed in Java and any text, including an
     * empty one, reaches the procedure unchanged.
     */
    @Override
    public ArrayList search(Connection con, String catIN, String indiIN, String startYear, String endYear, String orgType, String orgName, String selectedCurrency) {
        ArrayList arr = new ArrayList();        
        try {
            String debugString = "IN PARAM PRC_SEARCH_PMR NAME/VALUES :\t catIN = " + catIN + 
                                            ", indiIN = " + indiIN + ", startYear = " + startYear + ", endYear = " + endYear + 
                                            ", orgType = " + orgType + ", orgName = " + orgName +
                                            ", selectedCurrency = " + selectedCurrency;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_SEARCH_PMR()","DEBUG");
            
            // Ten placeholders: seven IN values and three OUT slots.
            cstmt = con.prepareCall("{ call PRC_SEARCH_PMR(?,?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, catIN);
            cstmt.setString(2, indiIN);
            cstmt.setString(3, startYear);
            cstmt.setString(4, endYear);
            cstmt.setString(5, orgType);
            cstmt.setString(6, orgName);
            cstmt.setString(7, selectedCurrency);
            cstmt.registerOutParameter(8, Types.VARCHAR);   //OUT pCode
            cstmt.registerOutParameter(9, Types.VARCHAR);   //OUT PDesc
            cstmt.registerOutParameter(10, Types.VARCHAR);  //OUT pMsg
            cstmt.execute();
            
            b_Logic.log_Varification_Error( "OUT PARAM PRC_SEARCH_PMR NAME/VALUES :\t"+
                        "(pCode = " + cstmt.getString(8) +  
                        "PDesc = " + cstmt.getString(9) +  
                        "pMsg = " + cstmt.getString(10) , "PMN-DAL.pmn.database.mysql.procedures.PRC_SEARCH_PMR()","DEBUG");
            
            arr.add(cstmt);
            arr.add(cstmt.getString(8));
            arr.add(cstmt.getString(9));
            arr.add(cstmt.getString(10));
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error( ex.toString()+b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.PRC_SEARCH_PMR()","DEBUG");
            closeStatement();
        }
        return arr;
    }

    
    
       /**
        * Runs the Prc_Data_Upload procedure. Its debug line uses the label
        * PRC_COUNTRY_INDICATORS_ADD, while the output line and the catch use Prc_Data_Upload, so
        * search both when reading logs. It returns [out 6, out 7, out 8] and closes the statement.
        */
       @Override
    public ArrayList upload(Connection con, String catName, String indiName, String orgName, String indiValue, String selectedYear) {
        ArrayList arr = new ArrayList();        
        try {
            String debugString = "IN PARAM PRC_COUNTRY_INDICATORS_ADD NAME/VALUES :\t catName = " + catName + 
                                            ", indiName = " + indiName + ", orgName = " + orgName + ", indiValue = " + indiValue + 
                                            ", selectedYear = " + selectedYear ;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_COUNTRY_INDICATORS_ADD()","DEBUG");
            
            // Eight placeholders: five string IN values and three OUT slots.
            cstmt = con.prepareCall("{ call Prc_Data_Upload(?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, catName);
            cstmt.setString(2, indiName);
            // orgName is upper-cased before binding, so "abc bank" is sent as "ABC BANK", while
            // the debug line above shows the original text. toUpperCase uses the default locale. A
            // null orgName throws NullPointerException, which the SQLException catch does not
            // handle.
            cstmt.setString(3, orgName.toUpperCase());
            cstmt.setString(4, indiValue);
            cstmt.setString(5, selectedYear);
            cstmt.registerOutParameter(6, Types.VARCHAR);   //OUT pCode
            cstmt.registerOutParameter(7, Types.VARCHAR);   //OUT PDesc
            cstmt.registerOutParameter(8, Types.VARCHAR);  //OUT pMsg
            cstmt.execute();  
            
            b_Logic.log_Varification_Error( "OUT PARAM Prc_Data_Upload NAME/VALUES :\t"+
                        "(pCode = " + cstmt.getString(6) +  
                        "PDesc = " + cstmt.getString(7) +  
                        "pMsg = " + cstmt.getString(8) , "PMN-DAL.pmn.database.mysql.procedures.Prc_Data_Upload()","DEBUG");
            
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));
            arr.add(cstmt.getString(8));
            cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error( ex.toString()+b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.Prc_Data_Upload()","DEBUG");
            closeStatement();
        }
        return arr;
    }
      
    
    /**
     * Runs PRC_COUNTRY_INDICATORS_ADD with six IN values and OUT slots 7 to 9. It returns [out 7,
     * out 8, out 9] and closes the statement. value and fileID are bound with their own numeric
     * setters rather than as strings.
     */
    @Override
    public ArrayList countryIndiADD(Connection con, String cat, String indiName, String indiType, String userName, int fileID, double value) {
        ArrayList arr = new ArrayList();        
        try {
            String debugString = "IN PARAM PRC_COUNTRY_INDICATORS_ADD NAME/VALUES :\t indiType = " + indiType + 
                                            ", cat = " + cat + ", indiName = " + indiName + ", userName = " + userName + 
                                            ", fileID = " + fileID+ ", value = " + value ;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_COUNTRY_INDICATORS_ADD()","DEBUG");
            
            cstmt = con.prepareCall("{ call PRC_COUNTRY_INDICATORS_ADD(?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, cat);
            cstmt.setString(2, indiName);
            cstmt.setString(3, indiType);
            // The procedure takes value at position 4, before userName and fileID, although value
            // is the last Java parameter. For example, countryIndiADD(con, "c", "i", "t", "u", 12,
            // 3.5) binds 3.5 at 4, "u" at 5 and 12 at 6.
            cstmt.setDouble(4, value);
            cstmt.setString(5, userName);
            cstmt.setInt(6, fileID);
            cstmt.registerOutParameter(7, Types.VARCHAR);   //OUT pCode
            cstmt.registerOutParameter(8, Types.VARCHAR);   //OUT PDesc
            cstmt.registerOutParameter(9, Types.VARCHAR);  //OUT pMsg
            cstmt.execute();  
            
            b_Logic.log_Varification_Error( "OUT PARAM PRC_COUNTRY_INDICATORS_ADD NAME/VALUES :\t"+
                        "(pCode = " + cstmt.getString(7) +  
                        "PDesc = " + cstmt.getString(8) +  
                        "pMsg = " + cstmt.getString(9) , "PMN-DAL.pmn.database.mysql.procedures.PRC_COUNTRY_INDICATORS_ADD()","DEBUG");
            
            arr.add(cstmt.getString(7));
            arr.add(cstmt.getString(8));
            arr.add(cstmt.getString(9));
            cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error( ex.toString()+b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.PRC_COUNTRY_INDICATORS_ADD()","DEBUG");
            closeStatement();
        }
        return arr;
    }
    
    
    /**
     * Runs PRC_Regional_Indicators_ADD with six IN values and OUT slots 7 to 9. It returns [out 7,
     * out 8, out 9] and closes the statement. Its IN order differs from countryIndiADD: there is
     * no indicator type, and region comes last.
     */
    @Override
    public ArrayList regionalIndiADD(Connection con, String region, String cat, String indiName, String userName, int fileID, double value) {
        ArrayList arr = new ArrayList();        
        try {
            String debugString = "IN PARAM PRC_Regional_Indicators_ADD NAME/VALUES :\t region = " + region + 
                                            ", cat = " + cat + ", indiName = " + indiName + ", userName = " + userName + 
                                            ", fileID = " + fileID+ ", value = " + value ;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_Regional_Indicators_ADD()","DEBUG");
            
            cstmt = con.prepareCall("{ call PRC_Regional_Indicators_ADD(?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, cat);
            cstmt.setString(2, indiName);
            cstmt.setDouble(3, value);
            cstmt.setString(4, userName);
            cstmt.setInt(5, fileID);
            // region is the first Java parameter but is bound at position 6, after cat, indiName,
            // value, userName and fileID.
            cstmt.setString(6, region);
            cstmt.registerOutParameter(7, Types.VARCHAR);   //OUT pCode
            cstmt.registerOutParameter(8, Types.VARCHAR);   //OUT PDesc
            cstmt.registerOutParameter(9, Types.VARCHAR);  //OUT pMsg
            cstmt.execute();  
            
            b_Logic.log_Varification_Error( "OUT PARAM PRC_Regional_Indicators_ADD NAME/VALUES :\t"+
                        "(pCode = " + cstmt.getString(7) +  
                        "PDesc = " + cstmt.getString(8) +  
                        "pMsg = " + cstmt.getString(9) , "PMN-DAL.pmn.database.mysql.procedures.PRC_Regional_Indicators_ADD()","DEBUG");
            
            arr.add(cstmt.getString(7));
            arr.add(cstmt.getString(8));
            arr.add(cstmt.getString(9));
            cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error( ex.toString()+b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.PRC_Regional_Indicators_ADD()","DEBUG");
            closeStatement();
        }
        return arr;
    }
    
    
    
    /**
     * Runs PRC_FILE_DETAILS_ADD with eight IN values and four OUT slots, and returns [fileID as
     * Integer, out 10, out 11, out 12] after closing the statement. Because index 0 is an Integer
     * and the rest are strings, callers must not cast every element to String. The status strings
     * sit at indices 1 to 3, the same indices as in the statement-returning methods.
     */
    @Override
    public ArrayList microWatchFileUpload(Connection con, String fileName,String path,Double totalLines,String fileSize, 
            String userName, String orgName, String year,String quater) {
        // Starts at 0 and is set only after a successful execute. It is added to the list only on
        // that path, so a failed call yields an empty list rather than a 0 id.
        int fileID= 0;  
        ArrayList arr = new ArrayList();        
        try {
            String debugString = "IN PARAM PRC_FILE_DETAILS_ADD NAME/VALUES :\t fileName = " + fileName + 
                                            ", path = " + path + ", totalLines = " + totalLines + ", fileSize = " + fileSize + 
                                            ", userName = " + userName + ", orgName = " + orgName + 
                                            ", year = " + year+ ", quater = " + quater ;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_FILE_DETAILS_ADD()","DEBUG");
            
            // Twelve placeholders: eight IN values at 1 to 8, then the file id slot at 9 and the
            // three status slots at 10 to 12.
            cstmt = con.prepareCall("{ call PRC_FILE_DETAILS_ADD(?,?,?,?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, fileName);
            cstmt.setString(2, path);
            // totalLines is a Double that is auto-unboxed for setDouble. A null value throws
            // NullPointerException, which the SQLException catch does not handle.
            cstmt.setDouble(3, totalLines);
            cstmt.setString(4, fileSize);
            cstmt.setString(5, userName);
            cstmt.setString(6, orgName);
            cstmt.setString(7, year);
            cstmt.setString(8, quater);
            // The file id comes before the three status values, so the status slots here are 10,
            // 11 and 12, not 9, 10 and 11.
            cstmt.registerOutParameter(9, Types.VARCHAR);   //OUT FILE_ID
            cstmt.registerOutParameter(10, Types.VARCHAR);   //OUT pCode
            cstmt.registerOutParameter(11, Types.VARCHAR);   //OUT PDesc
            cstmt.registerOutParameter(12, Types.VARCHAR);  //OUT pMsg
            cstmt.execute();  
            
            b_Logic.log_Varification_Error( "OUT PARAM PRC_FILE_DETAILS_ADD NAME/VALUES :\t"+
                        "(pCode = " + cstmt.getString(10) +  
                        "PDesc = " + cstmt.getString(11) +  
                        "pMsg = " + cstmt.getString(12) , "PMN-DAL.pmn.database.mysql.procedures.PRC_FILE_DETAILS_ADD()","DEBUG");
            // The slot is registered as VARCHAR but read with getInt, so the driver converts the
            // text to an int. A SQL NULL reads as 0 under the JDBC getInt rule, so a missing id is
            // indistinguishable from an id of 0.
            fileID = cstmt.getInt(9);
            arr.add(fileID);
            arr.add(cstmt.getString(10));
            arr.add(cstmt.getString(11));
            arr.add(cstmt.getString(12));
            cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error( ex.toString()+b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.PRC_FILE_DETAILS_ADD()","DEBUG");
            closeStatement();
        }
        return arr;
    }
    


    /**
     * Runs RPT_T5DIST_DISTRIBUTION_ACTIVE_BORROWERS with two years and two quarters as strings, in
     * the order first year, second year, first quarter, second quarter, and OUT slots 5 to 7. It
     * returns [statement, out 5, out 6, out 7] and leaves the statement open for the caller.
     */
    @Override
    public ArrayList RPT_T5DIST_DISTRIBUTION_ACTIVE_BORROWERS(Connection con, String PYEAR_FIRST, String PYEAR_SEC,String PQUARTER_FIRST, String PQUARTER_SEC) {
        ArrayList arr = new ArrayList();        
        try {
                String debugString = "IN PARAM RPT_T5DIST_DISTRIBUTION_ACTIVE_BORROWERS NAME/VALUES :\t PYEAR_FIRST = " + PYEAR_FIRST + ", PYEAR_SEC = " + PYEAR_SEC + 
                                                            ", PQUARTER_FIRST = " + PQUARTER_FIRST + ", PQUARTER_SEC = " + PQUARTER_SEC ;
                b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.RPT_T5DIST_DISTRIBUTION_ACTIVE_BORROWERS()","DEBUG");
                
                // Seven placeholders: four IN values and three OUT slots.
                cstmt = con.prepareCall("{ call RPT_T5DIST_DISTRIBUTION_ACTIVE_BORROWERS(?,?,?,?,?,?,?)} ");
                cstmt.setString(1, PYEAR_FIRST);
                cstmt.setString(2, PYEAR_SEC);
                cstmt.setString(3, PQUARTER_FIRST);
                cstmt.setString(4, PQUARTER_SEC);
                
                cstmt.registerOutParameter(5, Types.VARCHAR);   //OUT pCode
                cstmt.registerOutParameter(6, Types.VARCHAR);   //OUT PDesc
                cstmt.registerOutParameter(7, Types.VARCHAR);  //OUT pMsg
                cstmt.execute();  
                
                b_Logic.log_Varification_Error( "OUT PARAM RPT_T5DIST_DISTRIBUTION_ACTIVE_BORROWERS NAME/VALUES :\t"+
                        "(pCode = " + cstmt.getString(5) +  
                        "PDesc = " + cstmt.getString(6) +  
                        "pMsg = " + cstmt.getString(7) , "PMN-DAL.pmn.database.mysql.procedures.RPT_T5DIST_DISTRIBUTION_ACTIVE_BORROWERS()","DEBUG");
                
                arr.add(cstmt);
                arr.add(cstmt.getString(5));
                arr.add(cstmt.getString(6));
                arr.add(cstmt.getString(7));
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error( ex.toString()+b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_T5DIST_DISTRIBUTION_ACTIVE_BORROWERS()","DEBUG");
            closeStatement();
        }
        return arr;
    }
    


    /**
     * Runs RPT_T5DIST_DISTRIBUTION_ACTIVE_SAVERS with the same four period strings and the same
     * shape as the borrowers method: OUT slots 5 to 7, and [statement, out 5, out 6, out 7]
     * returned with the statement open.
     */
    @Override
    public ArrayList RPT_T5DIST_DISTRIBUTION_ACTIVE_SAVERS(Connection con, String PYEAR_FIRST, String PYEAR_SEC, String PQUARTER_FIRST, String PQUARTER_SEC) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM RPT_T5DIST_DISTRIBUTION_ACTIVE_SAVERS NAME/VALUES :\t PYEAR_FIRST = "+PYEAR_FIRST+", PYEAR_SEC = "+PYEAR_SEC+", PQUARTER_FIRST = "+PQUARTER_FIRST+", PQUARTER_SEC = "+PQUARTER_SEC;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_T5DIST_DISTRIBUTION_ACTIVE_SAVERS()", "DEBUG");
            
            
            cstmt = con.prepareCall("{ call RPT_T5DIST_DISTRIBUTION_ACTIVE_SAVERS(?,?,?,?,?,?,?)} ");
            cstmt.setString(1, PYEAR_FIRST);
            cstmt.setString(2, PYEAR_SEC);
            cstmt.setString(3, PQUARTER_FIRST);
            cstmt.setString(4, PQUARTER_SEC);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);

            cstmt.execute();
            
            // The OUT values are read once into a string for the log and again for the list. Both
            // reads follow execute, which is required.
            String outString = "OUT PARAM RPT_T5DIST_DISTRIBUTION_ACTIVE_SAVERS NAME/VALUES :\t(pCode = "+cstmt.getString(5)+"PDesc = "+cstmt.getString(6)+"pMsg = "+cstmt.getString(7);
            b_Logic.log_Varification_Error(outString, "PMN-DAL.pmn.database.mysql.procedures.RPT_T5DIST_DISTRIBUTION_ACTIVE_SAVERS()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));
           
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_T5DIST_DISTRIBUTION_ACTIVE_SAVERS()", "DEBUG");
            closeStatement();
        }
        
        return arr;
    }

   

    /**
     * Runs RPT_MICROWATCH with year and quarter at positions 1 and 2 and five OUT slots at 3 to 7.
     * It returns six elements: [statement, out 5, out 6, out 7, out 3, out 4]. Indices 1 to 3
     * therefore line up with the other report methods, and the two extra values follow at indices
     * 4 and 5.
     */
    @Override
    public ArrayList RPT_MICROWATCH(Connection con, String PYEAR_FIRST, String PQUARTER_FIRST) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM RPT_MICROWATCH NAME/VALUES :\t PYEAR_FIRST = "+PYEAR_FIRST+", PQUARTER_FIRST =+ "+PQUARTER_FIRST;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MICROWATCH()", "DEBUG");
            
            // Seven placeholders: two IN values and five OUT slots.
            cstmt = con.prepareCall("{ call RPT_MICROWATCH(?,?,?,?,?,?,?)} ");
            cstmt.setString(1, PYEAR_FIRST);
            cstmt.setString(2, PQUARTER_FIRST);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);

            cstmt.execute();
            // Only positions 5 to 7 are logged. The values at 3 and 4 reach the caller but do not
            // appear in the debug output.
            String debug = "pCode = "+cstmt.getString(5)+"PDesc = "+cstmt.getString(6)+"pMsg = "+cstmt.getString(7);
            b_Logic.log_Varification_Error(debug, "PMN-DAL.pmn.database.mysql.procedures.RPT_MICROWATCH()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));
            // Out 3 goes to index 4 and out 4 to index 5. They are appended after the status
            // strings so that the first four indices keep the layout shared with the other report
            // methods.
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
           
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_MICROWATCH()", "DEBUG");
            closeStatement();
        }
        
        return arr;
    }

   

    /**
     * Runs the RPT_ODL procedure with year, quarter and province and OUT slots 4 to 6. It returns
     * [statement, out 4, out 5, out 6] and leaves the statement open. The input debug line carries
     * the RPT_SUMMARY_OF_MC_PROVISION label, while the output line uses RPT_ODL.
     */
    @Override
    public ArrayList RPT_OUTREACH_DISTRICT(Connection con, String year, String quarter,String province) {
        ArrayList arr = new ArrayList();
        try {
        	 String debugString = "IN PARAM RPT_SUMMARY_OF_MC_PROVISION NAME/VALUES :\t year = "+year+", quarter = "+quarter+", province = "+province;
             b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_SUMMARY_OF_MC_PROVISION()", "DEBUG");
            // Six placeholders: three IN values and three OUT slots.
            cstmt = con.prepareCall("{ call RPT_ODL(?,?,?,?,?,?)} ");
            cstmt.setString(1, year);
            cstmt.setString(2, quarter);
            cstmt.setString(3, province);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);

            cstmt.execute();
            
            String outString = "OUT PARAM RPT_ODL NAME/VALUES :\t(pCode = "+cstmt.getString(4)+"PDesc = "+cstmt.getString(5)+"pMsg = "+cstmt.getString(6);
            b_Logic.log_Varification_Error(outString, "PMN-DAL.pmn.database.mysql.procedures.RPT_OUTREACH_DISTRICT()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));
            
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_OUTREACH_DISTRICT()", "DEBUG");
            closeStatement();
        }
        
        return arr;
    }

    /**
     * Runs RPT_SUMMARY_OF_MC_PROVISION with two years, two quarters and an indicator name, all as
     * strings, and OUT slots 6 to 8. It returns [statement, out 6, out 7, out 8] and leaves the
     * statement open for the caller.
     */
    @Override
    public ArrayList RPT_SUMMARY_OF_MC_PROVISION(Connection con, String PYEAR_FIRST, String PYEAR_SEC, String PQUARTER_FIRST, String PQUARTER_SEC, String PINDICATOR_NAME) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM RPT_SUMMARY_OF_MC_PROVISION NAME/VALUES :\t PYEAR_FIRST = "+PYEAR_FIRST+", PYEAR_SEC = "+PYEAR_SEC+", PQUARTER_FIRST = "+PQUARTER_FIRST+", PQUARTER_SEC = "+PQUARTER_SEC+", PINDICATOR_NAME = "+PINDICATOR_NAME;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_SUMMARY_OF_MC_PROVISION()", "DEBUG");
            // Eight placeholders: five IN values and three OUT slots.
            cstmt = con.prepareCall("{ call RPT_SUMMARY_OF_MC_PROVISION(?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, PYEAR_FIRST);
            cstmt.setString(2, PYEAR_SEC);
            cstmt.setString(3, PQUARTER_FIRST);
            cstmt.setString(4, PQUARTER_SEC);
            cstmt.setString(5, PINDICATOR_NAME);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);
            cstmt.registerOutParameter(8, Types.VARCHAR);

            cstmt.execute();
            String outString = "OUT PARAM RPT_SUMMARY_OF_MC_PROVISION NAME/VALUES :\t(pCode = "+cstmt.getString(6)+"PDesc = "+cstmt.getString(7)+"pMsg = "+cstmt.getString(8);
            b_Logic.log_Varification_Error(outString, "PMN-DAL.pmn.database.mysql.procedures.RPT_SUMMARY_OF_MC_PROVISION()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));
            arr.add(cstmt.getString(8));
            
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_SUMMARY_OF_MC_PROVISION()", "DEBUG");
            closeStatement();
        }
        
        return arr;
    }

   

    /**
     * Runs RPT_MC_HIGHESTGROWTH_DIST_BY_PROVINCE with year1, year2, quarter1, quarter2 and
     * indicator, and OUT slots 6 to 8. It returns [statement, out 6, out 7, out 8] and leaves the
     * statement open. Both years are bound before both quarters, which is not the order of the
     * Java parameter names.
     */
    @Override
    public ArrayList RPT_MC_HIGHESTGROWTH_DIST_BY_PROVINCE(Connection con, String year1, String year2, String quarter1, String quarter2, String indicator) {
        ArrayList arr = new ArrayList();
        try {
        	
        	 String debugString = "IN PARAM RPT_MC_HIGHESTGROWTH_DIST_BY_PROVINCE NAME/VALUES :\t year1 = "+year1+", year2 = "+year2+", quarter1 = "+quarter1+", quarter2 = "+quarter2+", indicator = "+indicator;
             b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MC_HIGHESTGROWTH_DIST_BY_PROVINCE()", "DEBUG");
            cstmt = con.prepareCall("{ call RPT_MC_HIGHESTGROWTH_DIST_BY_PROVINCE(?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, year1);
            cstmt.setString(2, year2);
            cstmt.setString(3, quarter1);
            cstmt.setString(4, quarter2);
            cstmt.setString(5, indicator);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);
            cstmt.registerOutParameter(8, Types.VARCHAR);

            cstmt.execute();
            
            String outString = "OUT PARAM RPT_MC_HIGHESTGROWTH_DIST_BY_PROVINCE NAME/VALUES :\t(pCode = "+cstmt.getString(6)+"PDesc = "+cstmt.getString(7)+"pMsg = "+cstmt.getString(8);
            b_Logic.log_Varification_Error(outString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MC_HIGHESTGROWTH_DIST_BY_PROVINCE()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));
            arr.add(cstmt.getString(8));
            
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_MC_HIGHESTGROWTH_DIST_BY_PROVINCE()", "DEBUG");
            closeStatement();
        }
        
        return arr;
    }

    /**
     * Runs RPT_MFPS_WITH_LARGEST_NET_INCREASE with the same five string inputs as the summary
     * report and OUT slots 6 to 8. It returns [statement, out 6, out 7, out 8] and leaves the
     * statement open for the caller.
     */
    @Override
    public ArrayList RPT_MFPS_WITH_LARGEST_NET_INCREASE(Connection con, String PYEAR_FIRST, String PYEAR_SEC, String PQUARTER_FIRST, String PQUARTER_SEC, String PINDICATOR_NAME) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM RPT_MFPS_WITH_LARGEST_NET_INCREASE NAME/VALUES :\t PYEAR_FIRST = "+PYEAR_FIRST+", PYEAR_SEC = "+PYEAR_SEC+", PQUARTER_FIRST = "+PQUARTER_FIRST+", PQUARTER_SEC = "+PQUARTER_SEC+", PINDICATOR_NAME = "+PINDICATOR_NAME;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_NET_INCREASE()", "DEBUG");
            cstmt = con.prepareCall("{ call RPT_MFPS_WITH_LARGEST_NET_INCREASE(?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, PYEAR_FIRST);
            cstmt.setString(2, PYEAR_SEC);
            cstmt.setString(3, PQUARTER_FIRST);
            cstmt.setString(4, PQUARTER_SEC);
            cstmt.setString(5, PINDICATOR_NAME);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);
            cstmt.registerOutParameter(8, Types.VARCHAR);

            cstmt.execute();
            
            String outString = "OUT PARAM RPT_MFPS_WITH_LARGEST_NET_INCREASE NAME/VALUES :\t(pCode = "+cstmt.getString(6)+"PDesc = "+cstmt.getString(7)+"pMsg = "+cstmt.getString(8);
            b_Logic.log_Varification_Error(outString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_NET_INCREASE()", "DEBUG");
            
            arr.add(cstmt);
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));
            arr.add(cstmt.getString(8));
            
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_NET_INCREASE()", "DEBUG");
            closeStatement();
        }
        
        return arr;
    }

   

    /**
     * Runs RPT_MFPS_WITH_LARGEST_NET_INCREASE_PRECNT. Its inputs and list shape are the same as in
     * RPT_MFPS_WITH_LARGEST_NET_INCREASE: five strings in, OUT slots 6 to 8, and [statement, out
     * 6, out 7, out 8] returned with the statement open.
     */
    @Override
    public ArrayList RPT_MFPS_WITH_LARGEST_NET_INCREASE_PRECNT(Connection con, String PYEAR_FIRST, String PYEAR_SEC, String PQUARTER_FIRST, String PQUARTER_SEC, String PINDICATOR_NAME) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM RPT_MFPS_WITH_LARGEST_NET_INCREASE_PRECNT NAME/VALUES :\t PYEAR_FIRST = "+PYEAR_FIRST+", PYEAR_SEC = "+PYEAR_SEC+", PQUARTER_FIRST = "+PQUARTER_FIRST+", PQUARTER_SEC = "+PQUARTER_SEC+", PINDICATOR_NAME = "+PINDICATOR_NAME;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_NET_INCREASE_PRECNT()", "DEBUG");
            
        	cstmt = con.prepareCall("{ call RPT_MFPS_WITH_LARGEST_NET_INCREASE_PRECNT(?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, PYEAR_FIRST);
            cstmt.setString(2, PYEAR_SEC);
            cstmt.setString(3, PQUARTER_FIRST);
            cstmt.setString(4, PQUARTER_SEC);
            cstmt.setString(5, PINDICATOR_NAME);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);
            cstmt.registerOutParameter(8, Types.VARCHAR);

            cstmt.execute();
            
            String outString = "OUT PARAM RPT_MFPS_WITH_LARGEST_NET_INCREASE_PRECNT NAME/VALUES :\t(pCode = "+cstmt.getString(6)+"PDesc = "+cstmt.getString(7)+"pMsg = "+cstmt.getString(8);
            b_Logic.log_Varification_Error(outString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_NET_INCREASE_PRECNT()", "DEBUG");
            
            arr.add(cstmt);
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));
            arr.add(cstmt.getString(8));
            
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_NET_INCREASE_PRECNT()", "DEBUG");
            closeStatement();
        }
        
        return arr;
    }

   

    /**
     * Runs RPT_MFPS_WITH_LARGEST_PROVIDERS for a single period (year, quarter) and an indicator
     * name, with OUT slots 4 to 6. It returns [statement, out 4, out 5, out 6] and leaves the
     * statement open.
     */
    @Override
    public ArrayList RPT_MFPS_WITH_LARGEST_PROVIDERS(Connection con, String PYEAR, String PQUARTER, String PINDICATOR_NAME) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM RPT_MFPS_WITH_LARGEST_PROVIDERS NAME/VALUES :\t PYEAR = "+PYEAR+", PQUARTER = "+PQUARTER+", PINDICATOR_NAME = "+PINDICATOR_NAME;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_PROVIDERS()", "DEBUG");
            cstmt = con.prepareCall("{ call RPT_MFPS_WITH_LARGEST_PROVIDERS(?,?,?,?,?,?)} ");
            cstmt.setString(1, PYEAR);
            cstmt.setString(2, PQUARTER);
            cstmt.setString(3, PINDICATOR_NAME);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);

            cstmt.execute();
            
            String outString = "OUT PARAM RPT_MFPS_WITH_LARGEST_PROVIDERS NAME/VALUES :\t(pCode = "+cstmt.getString(4)+"PDesc = "+cstmt.getString(5)+"pMsg = "+cstmt.getString(6);
            b_Logic.log_Varification_Error(outString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_PROVIDERS()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));
            
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_PROVIDERS()", "DEBUG");
            closeStatement();
        }
        
        return arr;
    }

   

   
     /**
      * Runs RPT_MFPS_WITH_LARGEST_PROVIDERS_MICROWATCH_DASH. It is like
      * RPT_MFPS_WITH_LARGEST_PROVIDERS with a fourth string of organisation names at position 4,
      * which moves the OUT slots to 5 to 7. It returns [statement, out 5, out 6, out 7] with the
      * statement left open.
      */
     @Override
	public ArrayList RPT_MFPS_WITH_LARGEST_PROVIDERS_MICROWATCH_DASH(Connection con, String PYEAR, String PQUARTER,
			String PINDICATOR_NAME, String PORG_NAMES) {
    	    ArrayList arr = new ArrayList();
            try {
                String debugString = "IN PARAM RPT_MFPS_WITH_LARGEST_PROVIDERS_MICROWATCH_DASH NAME/VALUES :\t PYEAR = "+PYEAR+", PQUARTER = "+PQUARTER+", PINDICATOR_NAME = "+PINDICATOR_NAME+", PORG_NAMES = "+PORG_NAMES;
                b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_PROVIDERS_MICROWATCH_DASH()", "DEBUG");
                // Seven placeholders: four IN values and three OUT slots.
                cstmt = con.prepareCall("{ call RPT_MFPS_WITH_LARGEST_PROVIDERS_MICROWATCH_DASH(?,?,?,?,?,?,?)} ");
                cstmt.setString(1, PYEAR);
                cstmt.setString(2, PQUARTER);
                cstmt.setString(3, PINDICATOR_NAME);
                cstmt.setString(4, PORG_NAMES);
                cstmt.registerOutParameter(5, Types.VARCHAR);
                cstmt.registerOutParameter(6, Types.VARCHAR);
                cstmt.registerOutParameter(7, Types.VARCHAR);

                cstmt.execute();
                
                String outString = "OUT PARAM RPT_MFPS_WITH_LARGEST_PROVIDERS_MICROWATCH_DASH NAME/VALUES :\t(pCode = "+cstmt.getString(5)+"PDesc = "+cstmt.getString(6)+"pMsg = "+cstmt.getString(7);
                b_Logic.log_Varification_Error(outString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_PROVIDERS_MICROWATCH_DASH()", "DEBUG");
                arr.add(cstmt);
                arr.add(cstmt.getString(5));
                arr.add(cstmt.getString(6));
                arr.add(cstmt.getString(7));
                
            } catch (SQLException ex) {
                b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_MFPS_WITH_LARGEST_PROVIDERS_MICROWATCH_DASH()", "DEBUG");
                closeStatement();
            }
            
            return arr;
	}


    /**
     * Runs PRC_REGION_GET with regionType and regionParent at 1 and 2 and OUT slots 3 to 5. It
     * returns [statement, out 3, out 4, out 5] and leaves the statement open. A null parent is
     * sent as SQL NULL, with no check in Java.
     */
    @Override
    public ArrayList getOrganizationRegionWatch(Connection con,String regionType, String regionParent) {
        ArrayList arr = new ArrayList();
        try{
            String u_dbg="IN PARAM PRC_REGION_GET NAME/VALUES :\t"
                            + " regionType = " + regionType + ", "
                            + "regionParent = " + regionParent + "";
            b_Logic.log_Varification_Error(u_dbg,"PMN-DAL.pmn.database.mysql.procedures.getOrganizationRegionWatch.PRC_REGION_GET()","DEBUG");

            cstmt = con.prepareCall("{ call PRC_REGION_GET(?,?,?,?,?)} ");
            cstmt.setString(1, regionType);
            cstmt.setString(2, regionParent);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM PRC_REGION_GET NAME/VALUES :\t" +
                                        "(pCode = "  + cstmt.getString(3) + 
                                        "PDesc = "  + cstmt.getString(4) + 
                                        "pMsg = " + cstmt.getString(5),"PMN-DAL.pmn.database.mysql.procedures.getOrganizationRegionWatch.PRC_REGION_GET()","DEBUG");

            arr.add(cstmt);
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
        }catch (SQLException ex){
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.getOrganizationRegionWatch.PRC_REGION_GET()","DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs RPT_MFP_LARGEST_GEOGRAPHIC_SPREAD for one year and quarter, with OUT slots 3 to 5. It
     * returns [statement, out 3, out 4, out 5] and leaves the statement open for the caller.
     */
    @Override
    public ArrayList RPT_MFP_LARGEST_GEOGRAPHIC_SPREAD(Connection con, String PYEAR, String PQUARTER){
        ArrayList arr = new ArrayList();
       try{


          String u_dbg="IN PARAM RPT_MFP_LARGEST_GEOGRAPHIC_SPREAD NAME/VALUES :\t"
                            + " PYEAR = " + PYEAR + ", "
                            + "PQUARTER = " + PQUARTER + "";
            b_Logic.log_Varification_Error(u_dbg,"PMN-DAL.pmn.database.mysql.procedures.RPT_MFP_LARGEST_GEOGRAPHIC_SPREAD()","DEBUG");

            cstmt = con.prepareCall("{ call RPT_MFP_LARGEST_GEOGRAPHIC_SPREAD(?,?,?,?,?)} ");
            cstmt.setString(1,PYEAR);
            cstmt.setString(2,PQUARTER);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_MFP_LARGEST_GEOGRAPHIC_SPREAD NAME/VALUES :\t" +
                                        "(pCode = "  + cstmt.getString(3) +
                                        "PDesc = "  + cstmt.getString(4) +
                                        "pMsg = " + cstmt.getString(5),"PMN-DAL.pmn.database.mysql.procedures.RPT_MFP_LARGEST_GEOGRAPHIC_SPREAD()","DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
        }catch (SQLException ex){
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_MFP_LARGEST_GEOGRAPHIC_SPREAD()","DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs RPT_CHART_OF_PROVISION_PEERGROUP with five string inputs, two DOUBLE OUT slots at 6 and
     * 7, and status slots 8 to 10. It returns six elements: [statement, out 8, out 9, out 10, out
     * 6, out 7]. The statement is left open, and the two totals are boxed Doubles at indices 4 and
     * 5.
     */
    @Override
    public ArrayList RPT_CHART_OF_PROVISION_PEERGROUP(Connection con, String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC,String PINDICATOR_NAME){
       // Both start at 0 but are added only after execute succeeds, so a failed call never returns
       // placeholder zeros.
       double totalPrev = 0, totalCurrent = 0;
       ArrayList arr = new ArrayList();
       try{


          String u_dbg="IN PARAM RPT_CHART_OF_PROVISION_PEERGROUP NAME/VALUES :\t"
                            + " PYEAR_FIRST = " + PYEAR_FIRST + ", "
                            + "PYEAR_SEC = " + PYEAR_SEC + ", "
                            + "PQUARTER_FIRST = " + PQUARTER_FIRST + ", "
                            + "PQUARTER_SEC = " + PQUARTER_SEC + ", "
                            + "PINDICATOR_NAME = " + PINDICATOR_NAME + "";
            b_Logic.log_Varification_Error(u_dbg,"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION_PEERGROUP()","DEBUG");

            // Ten placeholders: five IN values, two numeric OUT slots and three status slots.
            cstmt = con.prepareCall("{ call RPT_CHART_OF_PROVISION_PEERGROUP(?,?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1,PYEAR_FIRST);
            cstmt.setString(2,PYEAR_SEC);
            cstmt.setString(3,PQUARTER_FIRST);
            cstmt.setString(4,PQUARTER_SEC);
            cstmt.setString(5,PINDICATOR_NAME);
            // Registered as DOUBLE so that getDouble below reads them as numbers without any
            // string parsing in Java.
            cstmt.registerOutParameter(6, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(7, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(10, java.sql.Types.VARCHAR);          
            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_CHART_OF_PROVISION_PEERGROUP NAME/VALUES :\t" +
                                        "(pCode = "  + cstmt.getString(8) +
                                        "PDesc = "  + cstmt.getString(9) +
                                        "pMsg = " + cstmt.getString(10),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION_PEERGROUP()","DEBUG");

            // getDouble returns 0.0 for SQL NULL, so a period with no data appears as 0.0 and not
            // as a missing value. Position 6 is stored as the current total and position 7 as the
            // previous one.
            totalCurrent=cstmt.getDouble(6);
            totalPrev=cstmt.getDouble(7);

            arr.add(cstmt);
            arr.add(cstmt.getString(8));
            arr.add(cstmt.getString(9));
            arr.add(cstmt.getString(10));
            // The current total goes before the previous one: index 4 is out 6 and index 5 is out
            // 7.
            arr.add(totalCurrent);
            arr.add(totalPrev);

        }catch (SQLException ex){
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION_PEERGROUP()","DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs RPT_CHART_ACTIVE_BORROWERS_BY_SECTOR with the same inputs and list layout as the
     * provision peer-group chart. It returns [statement, out 8, out 9, out 10, current total from
     * out 6, previous total from out 7] and leaves the statement open.
     */
    @Override
    public ArrayList RPT_CHART_ACTIVE_BORROWERS_BY_SECTOR(Connection con,String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC,String PINDICATOR_NAME){
       double totalPrev = 0, totalCurrent = 0;
       ArrayList arr = new ArrayList();
       try{


          String u_dbg="IN PARAM RPT_CHART_ACTIVE_BORROWERS_BY_SECTOR NAME/VALUES :\t"
                            + " PYEAR_FIRST = " + PYEAR_FIRST + ", "
                            + "PYEAR_SEC = " + PYEAR_SEC + ", "
                            + "PQUARTER_FIRST = " + PQUARTER_FIRST + ", "
                            + "PQUARTER_SEC = " + PQUARTER_SEC + ", "
                            + "PINDICATOR_NAME = " + PINDICATOR_NAME + "";
            b_Logic.log_Varification_Error(u_dbg,"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_ACTIVE_BORROWERS_BY_SECTOR()","DEBUG");

            cstmt = con.prepareCall("{ call RPT_CHART_ACTIVE_BORROWERS_BY_SECTOR(?,?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1,PYEAR_FIRST);
            cstmt.setString(2,PYEAR_SEC);
            cstmt.setString(3,PQUARTER_FIRST);
            cstmt.setString(4,PQUARTER_SEC);
            cstmt.setString(5,PINDICATOR_NAME);
            cstmt.registerOutParameter(6, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(7, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(10, java.sql.Types.VARCHAR);
            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_CHART_ACTIVE_BORROWERS_BY_SECTOR NAME/VALUES :\t" +
                                        "(pCode = "  + cstmt.getString(8) +
                                        "PDesc = "  + cstmt.getString(9) +
                                        "pMsg = " + cstmt.getString(10),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_ACTIVE_BORROWERS_BY_SECTOR()","DEBUG");

            // A SQL NULL total reads as 0.0 through getDouble, so an empty period still yields a
            // number at indices 4 and 5.
            totalCurrent=cstmt.getDouble(6);
            totalPrev=cstmt.getDouble(7);

            arr.add(cstmt);
            arr.add(cstmt.getString(8));
            arr.add(cstmt.getString(9));
            arr.add(cstmt.getString(10));
            arr.add(totalCurrent);
            arr.add(totalPrev);

        }catch (SQLException ex){
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_ACTIVE_BORROWERS_BY_SECTOR()","DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs RPT_CHART_MFP_STAFF with five string inputs, totals at OUT 6 and 7, and status values
     * at 8 to 10. It returns the same six-element layout as the other two-total chart wrappers,
     * with the statement left open.
     */
    @Override
    public ArrayList RPT_CHART_MFP_STAFF(Connection con, String PYEAR_FIRST, String PYEAR_SEC, String PQUARTER_FIRST, String PQUARTER_SEC, String PINDICATOR_NAME){
        double totalPrev = 0, totalCurrent = 0;
        ArrayList arr = new ArrayList();
       try{


          String u_dbg="IN PARAM RPT_CHART_MFP_STAFF NAME/VALUES :\t"
                            + " PYEAR_FIRST = " + PYEAR_FIRST + ", "
                            + "PYEAR_SEC = " + PYEAR_SEC + ", "
                            + "PQUARTER_FIRST = " + PQUARTER_FIRST + ", "
                            + "PQUARTER_SEC = " + PQUARTER_SEC + ", "
                            + "PINDICATOR_NAME = " + PINDICATOR_NAME + "";
            b_Logic.log_Varification_Error(u_dbg,"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_MFP_STAFF()","DEBUG");

            cstmt = con.prepareCall("{ call RPT_CHART_MFP_STAFF(?,?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1,PYEAR_FIRST);
            cstmt.setString(2,PYEAR_SEC);
            cstmt.setString(3,PQUARTER_FIRST);
            cstmt.setString(4,PQUARTER_SEC);
            cstmt.setString(5,PINDICATOR_NAME);
            cstmt.registerOutParameter(6, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(7, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(10, java.sql.Types.VARCHAR);
            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_CHART_MFP_STAFF NAME/VALUES :\t" +
                                        "(pCode = "  + cstmt.getString(8) +
                                        "PDesc = "  + cstmt.getString(9) +
                                        "pMsg = " + cstmt.getString(10),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_MFP_STAFF()","DEBUG");

            // out 6 becomes the current total at index 4 and out 7 the previous total at index 5.
            // SQL NULL reads as 0.0.
            totalCurrent=cstmt.getDouble(6);
            totalPrev=cstmt.getDouble(7);

            arr.add(cstmt);
            arr.add(cstmt.getString(8));
            arr.add(cstmt.getString(9));
            arr.add(cstmt.getString(10));
            arr.add(totalCurrent);
            arr.add(totalPrev);

        }catch (SQLException ex){
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_MFP_STAFF()","DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs RPT_CHART_OF_MFP_STAFF_RATIO. Unlike the staff chart, it registers no numeric totals:
     * it has five string inputs and status slots 6 to 8, and returns [statement, out 6, out 7, out
     * 8] with the statement open.
     */
    @Override
    public ArrayList RPT_CHART_OF_MFP_STAFF_RATIO(Connection con, String PYEAR_FIRST, String PYEAR_SEC, String PQUARTER_FIRST, String PQUARTER_SEC, String PINDICATOR_NAME){
       ArrayList arr = new ArrayList();
       try{


          String u_dbg="IN PARAM RPT_CHART_OF_MFP_STAFF_RATIO NAME/VALUES :\t"
                            + " PYEAR_FIRST = " + PYEAR_FIRST + ", "
                            + "PYEAR_SEC = " + PYEAR_SEC + ", "
                            + "PQUARTER_FIRST = " + PQUARTER_FIRST + ", "
                            + "PQUARTER_SEC = " + PQUARTER_SEC + ", "
                            + "PINDICATOR_NAME = " + PINDICATOR_NAME + "";
            b_Logic.log_Varification_Error(u_dbg,"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_OF_MFP_STAFF_RATIO()","DEBUG");

            // Eight placeholders: five IN values and three OUT slots, with no DOUBLE slots.
            cstmt = con.prepareCall("{ call RPT_CHART_OF_MFP_STAFF_RATIO(?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1,PYEAR_FIRST);
            cstmt.setString(2,PYEAR_SEC);
            cstmt.setString(3,PQUARTER_FIRST);
            cstmt.setString(4,PQUARTER_SEC);
            cstmt.setString(5,PINDICATOR_NAME);
            cstmt.registerOutParameter(6, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(7, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_CHART_OF_MFP_STAFF_RATIO NAME/VALUES :\t" +
                                        "(pCode = "  + cstmt.getString(6) +
                                        "PDesc = "  + cstmt.getString(7) +
                                        "pMsg = " + cstmt.getString(8),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_OF_MFP_STAFF_RATIO()","DEBUG");
          
            arr.add(cstmt);
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));
            arr.add(cstmt.getString(8));

        }catch (SQLException ex){
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_OF_MFP_STAFF_RATIO()","DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs RPT_CHART_OF_PROVISION with seven string inputs, six DOUBLE OUT slots at 8 to 13 and
     * status slots 14 to 16. It returns nine plain values: [out 14, out 15, out 16, Q1 total, Q2
     * total, then two pairs of values with the second quarter first]. The statement is closed
     * before returning, so there is no open statement for the caller.
     */
    @Override
    public ArrayList RPT_CHART_OF_PROVISION(Connection con, String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC,String PINDICATOR_NAME,String PVALUE1,String PVALUE2){
        // The six totals start at 0 but are added only after execute succeeds, so a failed call
        // returns an empty list rather than zeros.
        double Q1_TOTAL=0,Q2_TOTAL=0,Q1_VALUE1=0,Q2_VALUE1=0,Q1_VALUE2=0,Q2_VALUE2=0;
        ArrayList arr = new ArrayList();
        try{

           String u_dbg="IN PARAM RPT_CHART_OF_PROVISION NAME/VALUES :\t"
                            + " PYEAR_FIRST = " + PYEAR_FIRST + ", "
                            + "PYEAR_SEC = " + PYEAR_SEC + ", "
                            + "PQUARTER_FIRST = " + PQUARTER_FIRST + ", "
                            + "PQUARTER_SEC = " + PQUARTER_SEC + ", "
                            + "PINDICATOR_NAME = " + PINDICATOR_NAME + ", "
                            + "PVALUE1 = " + PVALUE1 + ", "
                            + "PVALUE2 = " + PVALUE2 + "";
            b_Logic.log_Varification_Error(u_dbg,"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION()","DEBUG");

            // Sixteen placeholders: seven IN values, six numeric OUT slots and three status slots.
            cstmt = con.prepareCall("{ call RPT_CHART_OF_PROVISION(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1,PYEAR_FIRST);
            cstmt.setString(2,PYEAR_SEC);
            cstmt.setString(3,PQUARTER_FIRST);
            cstmt.setString(4,PQUARTER_SEC);
            cstmt.setString(5,PINDICATOR_NAME);
            cstmt.setString(6,PVALUE1);
            cstmt.setString(7,PVALUE2);           
            cstmt.registerOutParameter(8, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(9, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(10, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(11, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(12, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(13, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(14, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(15, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(16, java.sql.Types.VARCHAR);

            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM RPT_CHART_OF_PROVISION NAME/VALUES :\t" +
                                        "(pCode = "  + cstmt.getString(14) +
                                        "PDesc = "  + cstmt.getString(15) +
                                        "pMsg = " + cstmt.getString(16),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION()","DEBUG");

            // The totals come in pairs from consecutive positions: 8 and 9 are the two totals, 10
            // and 11 are the first value for Q1 and Q2, and 12 and 13 are the second value for Q1
            // and Q2. A SQL NULL in any of them reads as 0.0.
            Q1_TOTAL=cstmt.getDouble(8);
            Q2_TOTAL=cstmt.getDouble(9);
            Q1_VALUE1=cstmt.getDouble(10);
            Q2_VALUE1=cstmt.getDouble(11);
            Q1_VALUE2=cstmt.getDouble(12);
            Q2_VALUE2=cstmt.getDouble(13);
                      
            arr.add(cstmt.getString(14));
            arr.add(cstmt.getString(15));
            arr.add(cstmt.getString(16));
            arr.add(Q1_TOTAL);
            arr.add(Q2_TOTAL);
            // Within each value pair the Q2 figure goes first. The list is [code, desc, msg, out
            // 8, out 9, out 11, out 10, out 13, out 12], so index 5 holds out 11 and index 6 holds
            // out 10.
            arr.add(Q2_VALUE1);
            arr.add(Q1_VALUE1);
            arr.add(Q2_VALUE2);
            arr.add(Q1_VALUE2);

            // Every element has already been copied as a String or a boxed Double, so closing the
            // statement here leaves the list intact.
            cstmt.close();


        }catch (SQLException ex){
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION()","DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs RPT_CHART_PORTFOLIO_RISK_30_DAYS with five string inputs, DOUBLE OUT slots 6 and 7, and
     * status slots 8 to 10. It returns [out 8, out 9, out 10, out 6, out 7] and closes the
     * statement. Unlike the peer-group charts, no statement is handed back.
     */
    @Override
    public ArrayList RPT_CHART_PORTFOLIO_RISK_30_DAYS(Connection con, String PYEAR_FIRST,String PYEAR_SEC,String PQUARTER_FIRST,String PQUARTER_SEC,String PINDICATOR_NAME){
    double Q1_TOTAL=0,Q2_TOTAL=0;
    ArrayList arr = new ArrayList();
    try{
          
          String u_dbg="IN PARAM RPT_CHART_PORTFOLIO_RISK_30_DAYS NAME/VALUES :\t"
                            + " PYEAR_FIRST = " + PYEAR_FIRST + ", "
                            + "PYEAR_SEC = " + PYEAR_SEC + ", "
                            + "PQUARTER_FIRST = " + PQUARTER_FIRST + ", "
                            + "PQUARTER_SEC = " + PQUARTER_SEC + ", "
                            + "PINDICATOR_NAME = " + PINDICATOR_NAME + "";
            b_Logic.log_Varification_Error(u_dbg,"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_PORTFOLIO_RISK_30_DAYS()","DEBUG");
            
          
            cstmt = con.prepareCall("{ call RPT_CHART_PORTFOLIO_RISK_30_DAYS(?,?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1,PYEAR_FIRST);
            cstmt.setString(2,PYEAR_SEC);
            cstmt.setString(3,PQUARTER_FIRST);
            cstmt.setString(4,PQUARTER_SEC);
            cstmt.setString(5,PINDICATOR_NAME);
            cstmt.registerOutParameter(6, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(7, java.sql.Types.DOUBLE);
            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(10, java.sql.Types.VARCHAR);
            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_CHART_PORTFOLIO_RISK_30_DAYS NAME/VALUES :\t" +
                                        "(pCode = "  + cstmt.getString(8) +
                                        "PDesc = "  + cstmt.getString(9) +
                                        "pMsg = " + cstmt.getString(10),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_PORTFOLIO_RISK_30_DAYS()","DEBUG");


            // out 6 goes to index 3 and out 7 to index 4. A SQL NULL total reads as 0.0.
            Q1_TOTAL=cstmt.getDouble(6);
            Q2_TOTAL=cstmt.getDouble(7);


            arr.add(cstmt.getString(8));
            arr.add(cstmt.getString(9));
            arr.add(cstmt.getString(10));
            arr.add(Q1_TOTAL);
            arr.add(Q2_TOTAL);
            
            cstmt.close();

        }catch (SQLException ex){
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()),"PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_PORTFOLIO_RISK_30_DAYS()","DEBUG");
            closeStatement();
        }
        return arr;
    }



    //------------------------------ CHART MICROENTERPRISE ------------------------------
    @Override
    public ArrayList RPT_CHART_MICROENTERPRISE(final Connection con, final String PYEAR_FIRST, final String PYEAR_SEC, final String PQUARTER_FIRST, final String PQUARTER_SEC, final String PINDICATOR_NAME, final String PINDICATOR_TYPE) {

        // Runs RPT_CHART_MICROENTERPRISE with six string inputs, including an indicator type at 6,
        // two DOUBLE OUT slots at 7 and 8, and status slots 9 to 11. It returns [out 9, out 10,
        // out 11, Q1 total, Q2 total] and closes the statement.
        double Q1_TOTAL = 0;
        double Q2_TOTAL = 0;

        final ArrayList arr = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_CHART_MICROENTERPRISE NAME/VALUES :\t PYEAR_FIRST = "
                    + PYEAR_FIRST + ", PYEAR_SEC = " + PYEAR_SEC
                    + ", PQUARTER_FIRST = " + PQUARTER_FIRST + ", PQUARTER_SEC = " + PQUARTER_SEC + ", PINDICATOR_NAME = " + PINDICATOR_NAME
                    + ", PINDICATOR_TYPE = " + PINDICATOR_TYPE;

            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_MICROENTERPRISE()", "DEBUG");

            // Eleven placeholders: six IN values, two numeric OUT slots and three status slots.
            cstmt = con.prepareCall("{ call RPT_CHART_MICROENTERPRISE(?,?,?,?,?,?,?,?,?,?,?)} ");

            cstmt.setString(1, PYEAR_FIRST);
            cstmt.setString(2, PYEAR_SEC);
            cstmt.setString(3, PQUARTER_FIRST);
            cstmt.setString(4, PQUARTER_SEC);
            cstmt.setString(5, PINDICATOR_NAME);
            cstmt.setString(6, PINDICATOR_TYPE);
            cstmt.registerOutParameter(7, Types.DOUBLE);
            cstmt.registerOutParameter(8, Types.DOUBLE);
            cstmt.registerOutParameter(9, Types.VARCHAR);
            cstmt.registerOutParameter(10, Types.VARCHAR);
            cstmt.registerOutParameter(11, Types.VARCHAR);

            cstmt.execute();

            // The two totals are logged through getString, so the driver renders them as text for
            // the log. The list values come from getDouble below.
            b_Logic.log_Varification_Error("OUT PARAM RPT_CHART_MICROENTERPRISE NAME/VALUES :\t(pCode = "
                    + cstmt.getString(9) //error code
                    + "PDesc = " + cstmt.getString(10) // error
                    + "pMsg = " + cstmt.getString(11) //msg
                    + "Q1_TOTAL = " + cstmt.getString(7)
                    + "Q2_TOTAL = " + cstmt.getString(8), "PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_MICROENTERPRISE()", "DEBUG");

            // A SQL NULL total reads as 0.0. Out 7 is stored at index 3 and out 8 at index 4.
            Q1_TOTAL = cstmt.getDouble(7);
            Q2_TOTAL = cstmt.getDouble(8);

            arr.add(cstmt.getString(9));  //error code
            arr.add(cstmt.getString(10)); // error
            arr.add(cstmt.getString(11)); //msg
            arr.add(Q1_TOTAL);
            arr.add(Q2_TOTAL);

            // Closed here because nothing in the returned list refers to it. When an earlier call
            // throws, the catch closes it.
            cstmt.close();

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_MICROENTERPRISE()", "DEBUG");
            closeStatement();
        }

        return arr;

    }

    /**
     * Runs the RPT_OAP procedure for one year and quarter, with OUT slots 3 to 5. It returns
     * [statement, out 3, out 4, out 5] and leaves the statement open for the caller to read and
     * close.
     */
    @Override
    public ArrayList RPT_OUTREACH_PAKISTAN(final Connection con, final String year, final String quarter) {
        final ArrayList arr = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_OUTREACH_PAKISTAN NAME/VALUES :\t year1 = " + year + ", quarter1 = " + quarter;

            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_OUTREACH_PAKISTAN()", "DEBUG");
            // Five placeholders: two IN values and three OUT slots.
            cstmt = con.prepareCall("{ call RPT_OAP(?,?,?,?,?)} ");

            cstmt.setString(1, year);
            cstmt.setString(2, quarter);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);

            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_OAP NAME/VALUES :\t(pCode = "
                    + cstmt.getString(3) //error code
                    + "PDesc = " + cstmt.getString(4) // error
                    + "pMsg = " + cstmt.getString(5), "PMN-DAL.pmn.database.mysql.procedures.RPT_OUTREACH_PAKISTAN()", "DEBUG"); //msg

            arr.add(cstmt);
            arr.add(cstmt.getString(3));  //error code
            arr.add(cstmt.getString(4)); // error
            arr.add(cstmt.getString(5)); //msg

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_OUTREACH_PAKISTAN()", "DEBUG");
            closeStatement();
        }

        return arr;

    }

    //------------------------------ MIP  ------------------------------
    @Override
    public ArrayList RPT_MIP_PH_MS(final Connection con, final String year1, final String quarter1) {
        // Runs RPT_MIP_PH_MS for one year and quarter, with OUT slots 3 to 5. It returns
        // [statement, out 3, out 4, out 5] and leaves the statement open.
        final ArrayList arr = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_MIP_PH_MS NAME/VALUES :\t year1 = " + year1 + ", quarter1 = " + quarter1;

            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH_MS()", "DEBUG");
            cstmt = con.prepareCall("{ call RPT_MIP_PH_MS(?,?,?,?,?)} ");

            cstmt.setString(1, year1);
            cstmt.setString(2, quarter1);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);

            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_MIP_PH_MS NAME/VALUES :\t(pCode = "
                    + cstmt.getString(3) //error code
                    + "PDesc = " + cstmt.getString(4) // error
                    + "pMsg = " + cstmt.getString(5), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH_MS()", "DEBUG"); //msg

            arr.add(cstmt);
            arr.add(cstmt.getString(3));  //error code
            arr.add(cstmt.getString(4)); // error
            arr.add(cstmt.getString(5)); //msg

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH_MS()", "DEBUG");
            closeStatement();
        }

        return arr;

    }

    @Override
    public ArrayList RPT_MIP_PH_SI(final Connection con, final String year1, final String quarter1) {
        // Runs RPT_MIP_PH_SI for one year and quarter, with OUT slots 3 to 5. It has the same list
        // shape as RPT_MIP_PH_MS, with the statement left open for the caller.
        final ArrayList arr = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_MIP_PH_SI NAME/VALUES :\t year1 = " + year1 + ", quarter1 = " + quarter1;

            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH_SI()", "DEBUG");
            cstmt = con.prepareCall("{ call RPT_MIP_PH_SI(?,?,?,?,?)} ");

            cstmt.setString(1, year1);
            cstmt.setString(2, quarter1);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);

            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_MIP_PH_SI NAME/VALUES :\t(pCode = "
                    + cstmt.getString(3) //error code
                    + "PDesc = " + cstmt.getString(4) // error
                    + "pMsg = " + cstmt.getString(5), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH_SI()", "DEBUG"); //msg

            arr.add(cstmt);
            arr.add(cstmt.getString(3));  //error code
            arr.add(cstmt.getString(4)); // error
            arr.add(cstmt.getString(5)); //msg

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH_SI()", "DEBUG");
            closeStatement();
        }

        return arr;

    }

    /**
     * Runs RPT_MIP_PH_NET for two periods, bound as year1, year2, quarter1, quarter2, with OUT
     * slots 5 to 7. It returns [statement, out 5, out 6, out 7] and leaves the statement open.
     */
    @Override
    public ArrayList RPT_MIP_PH_NET(final Connection con, final String year1, final String year2, final String quarter1, final String quarter2) {
        final ArrayList arr = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_MIP_PH_NET NAME/VALUES :\t year1 = " + year1 + ", year2 = " + year2 + ", quarter1 = " + quarter1 + ", quarter2 = " + quarter2;

            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH_NET()", "DEBUG");
            // Seven placeholders: four IN values and three OUT slots.
            cstmt = con.prepareCall("{ call RPT_MIP_PH_NET(?,?,?,?,?,?,?)} ");

            cstmt.setString(1, year1);
            cstmt.setString(2, year2);
            cstmt.setString(3, quarter1);
            cstmt.setString(4, quarter2);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);

            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_MIP_PH_NET NAME/VALUES :\t(pCode = "
                    + cstmt.getString(5) //error code
                    + "PDesc = " + cstmt.getString(6) // error
                    + "pMsg = " + cstmt.getString(7), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH_NET()", "DEBUG"); //msg

            arr.add(cstmt);
            arr.add(cstmt.getString(5));  //error code
            arr.add(cstmt.getString(6)); // error
            arr.add(cstmt.getString(7)); //msg

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH_NET()", "DEBUG");
            closeStatement();
        }

        return arr;

    }

    /**
     * Runs RPT_MIP_PH with the same two-period inputs and list shape as RPT_MIP_PH_NET: OUT slots
     * 5 to 7, and [statement, out 5, out 6, out 7] returned with the statement open.
     */
    @Override
    public ArrayList RPT_MIP_PH(final Connection con, final String year1, final String year2, final String quarter1, final String quarter2) {
        final ArrayList arr = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_MIP_PH NAME/VALUES :\t year1 = " + year1 + ", year2 = " + year2 + ", quarter1 = " + quarter1 + ", quarter2 = " + quarter2;

            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH()", "DEBUG");

            cstmt = con.prepareCall("{ call RPT_MIP_PH(?,?,?,?,?,?,?)} ");

            cstmt.setString(1, year1);
            cstmt.setString(2, year2);
            cstmt.setString(3, quarter1);
            cstmt.setString(4, quarter2);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);

            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_MIP_PH NAME/VALUES :\t(pCode = "
                    + cstmt.getString(5) //error code
                    + "PDesc = " + cstmt.getString(6) // error
                    + "pMsg = " + cstmt.getString(7), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH()", "DEBUG"); //msg

            arr.add(cstmt);
            arr.add(cstmt.getString(5));  //error code
            arr.add(cstmt.getString(6)); // error
            arr.add(cstmt.getString(7)); //msg

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_PH()", "DEBUG");
            closeStatement();
        }

        return arr;

    }

    //------------------------------ SUMMARY OF MC PROVISION  ------------------------------
    @Override
    public ArrayList RPT_SUMMARY_OF_MC_PROVISION_PEERGROUP(final Connection con, final String PYEAR_FIRST, final String PYEAR_SEC, final String PQUARTER_FIRST, final String PQUARTER_SEC, final String PINDICATOR_NAME) {
        // Runs RPT_SUMMARY_OF_MC_PROVISION_PEERGROUP with two years, two quarters and an indicator
        // name, and OUT slots 6 to 8. It returns [statement, out 6, out 7, out 8] and leaves the
        // statement open. It has the same layout as RPT_SUMMARY_OF_MC_PROVISION.
        final ArrayList arr = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_SUMMARY_OF_MC_PROVISION_PEERGROUP NAME/VALUES :\t PYEAR_FIRST = " + PYEAR_FIRST + ", PYEAR_SEC = " + PYEAR_SEC + ", PQUARTER_FIRST = " + PQUARTER_FIRST + ", PQUARTER_SEC = " + PQUARTER_SEC + ", PINDICATOR_NAME = " + PINDICATOR_NAME;

            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_SUMMARY_OF_MC_PROVISION_PEERGROUP()", "DEBUG");
            cstmt = con.prepareCall("{ call RPT_SUMMARY_OF_MC_PROVISION_PEERGROUP(?,?,?,?,?,?,?,?)} ");

            cstmt.setString(1, PYEAR_FIRST);
            cstmt.setString(2, PYEAR_SEC);
            cstmt.setString(3, PQUARTER_FIRST);
            cstmt.setString(4, PQUARTER_SEC);
            cstmt.setString(5, PINDICATOR_NAME);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);
            cstmt.registerOutParameter(8, Types.VARCHAR);

            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_SUMMARY_OF_MC_PROVISION_PEERGROUP NAME/VALUES :\t(pCode = "
                    + cstmt.getString(6) //error code
                    + "PDesc = " + cstmt.getString(7) // error
                    + "pMsg = " + cstmt.getString(8), "PMN-DAL.pmn.database.mysql.procedures.RPT_SUMMARY_OF_MC_PROVISION_PEERGROUP()", "DEBUG"); //msg

            arr.add(cstmt);
            arr.add(cstmt.getString(6));  //error code
            arr.add(cstmt.getString(7)); // error
            arr.add(cstmt.getString(8)); //msg

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_SUMMARY_OF_MC_PROVISION_PEERGROUP()", "DEBUG");
            closeStatement();
        }

        return arr;

    }

    //------------------------------ MIP  ------------------------------
    @Override
    public ArrayList RPT_MIP_ac(final Connection con, final String year1, final String year2, final String quarter1, final String quarter2) {
        // Runs RPT_MIP_ac with two years then two quarters, and OUT slots 5 to 7. It returns
        // [statement, out 5, out 6, out 7] and leaves the statement open for the caller to read
        // and close.
        final ArrayList arr = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_MIP_ac NAME/VALUES :\t year1 = " + year1 + ", year2 = " + year2 + ", quarter1 = " + quarter1 + ", quarter2 = " + quarter2;

            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_ac()", "DEBUG");

            cstmt = con.prepareCall("{ call RPT_MIP_ac(?,?,?,?,?,?,?)} ");

            cstmt.setString(1, year1);
            cstmt.setString(2, year2);
            cstmt.setString(3, quarter1);
            cstmt.setString(4, quarter2);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);

            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_MIP_ac NAME/VALUES :\t(pCode = "
                    + cstmt.getString(5) //error code
                    + "PDesc = " + cstmt.getString(6) // error
                    + "pMsg = " + cstmt.getString(7), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_ac()", "DEBUG"); //msg

            arr.add(cstmt);
            arr.add(cstmt.getString(5));  //error code
            arr.add(cstmt.getString(6)); // error
            arr.add(cstmt.getString(7)); //msg

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_ac()", "DEBUG");
            closeStatement();
        }

        return arr;

    }

    /**
     * Runs the RPT_DIST_DISTRIBUTION_MAP procedure with year, quarter and indicator name, and OUT
     * slots 4 to 6. It returns [statement, out 4, out 5, out 6] and leaves the statement open.
     */
    @Override
    public ArrayList RPT_MAP(final Connection con, final String PYEAR_FIRST, final String QUARTER, final String IndiName) {

        final ArrayList arr = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_DIST_DISTRIBUTION_MAP NAME/VALUES :\t PYEAR_FIRST = " + PYEAR_FIRST + ", QUARTER = " + QUARTER + ", IndiName = " + IndiName;

            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_DIST_DISTRIBUTION_MAP()", "DEBUG");
            // Six placeholders: three IN values and three OUT slots.
            cstmt = con.prepareCall("{ call RPT_DIST_DISTRIBUTION_MAP(?,?,?,?,?,?)} ");

            cstmt.setString(1, PYEAR_FIRST);
            cstmt.setString(2, QUARTER);
            cstmt.setString(3, IndiName);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);

            cstmt.execute();

            b_Logic.log_Varification_Error("OUT PARAM RPT_DIST_DISTRIBUTION_MAP NAME/VALUES :\t(pCode = "
                    + cstmt.getString(4) //error code
                    + "PDesc = " + cstmt.getString(5) // error
                    + "pMsg = " + cstmt.getString(6), "PMN-DAL.pmn.database.mysql.procedures.RPT_DIST_DISTRIBUTION_MAP()", "DEBUG"); //msg

            arr.add(cstmt);
            arr.add(cstmt.getString(4));  //error code
            arr.add(cstmt.getString(5)); // error
            arr.add(cstmt.getString(6)); //msg

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_DIST_DISTRIBUTION_MAP()", "DEBUG");
            closeStatement();
        }

        return arr;

    }

    /**
     * Runs RPT_CHART_POLICY_HOLDERS_BY_TYPE with five string inputs, DOUBLE OUT slots 6 and 7, and
     * status slots 8 to 10. It returns [statement, out 8, out 9, out 10, Q1 total, Q2 total] and
     * leaves the statement open. It is one of the few wrappers that returns both the statement and
     * the numeric totals.
     */
    @Override
    public ArrayList RPT_CHART_POLICY_HOLDERS_BY_TYPE(final Connection con, final String PYEAR_FIRST, final String PYEAR_SEC, final String PQUARTER_FIRST, final String PQUARTER_SEC, final String PINDICATOR_NAME) {
        final ArrayList arr = new ArrayList();

        try {

            // These totals are declared inside the try, so they exist only for a successful path.
            // Neither is added if any step before the add fails.
            double Q1_TOTAL = 0;
            double Q2_TOTAL = 0;

            String debugString = "IN PARAM RPT_CHART_POLICY_HOLDERS_BY_TYPE NAME/VALUES :\t PYEAR_FIRST = " + PYEAR_FIRST + ", PYEAR_SEC = " + PYEAR_SEC + ", PQUARTER_FIRST = " + PQUARTER_FIRST + ", PQUARTER_SEC = " + PQUARTER_SEC + ", PINDICATOR_NAME = " + PINDICATOR_NAME;

            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_POLICY_HOLDERS_BY_TYPE()", "DEBUG");

            cstmt = con.prepareCall("{ call RPT_CHART_POLICY_HOLDERS_BY_TYPE(?,?,?,?,?,?,?,?,?,?)} ");

            cstmt.setString(1, PYEAR_FIRST);
            cstmt.setString(2, PYEAR_SEC);
            cstmt.setString(3, PQUARTER_FIRST);
            cstmt.setString(4, PQUARTER_SEC);
            cstmt.setString(5, PINDICATOR_NAME);
            cstmt.registerOutParameter(6, Types.DOUBLE);
            cstmt.registerOutParameter(7, Types.DOUBLE);
            cstmt.registerOutParameter(8, Types.VARCHAR);
            cstmt.registerOutParameter(9, Types.VARCHAR);
            cstmt.registerOutParameter(10, Types.VARCHAR);

            cstmt.execute();

            // The totals are read before the log line and are not included in it. A SQL NULL reads
            // as 0.0.
            Q1_TOTAL = cstmt.getDouble(6);
            Q2_TOTAL = cstmt.getDouble(7);

            b_Logic.log_Varification_Error("OUT PARAM RPT_CHART_POLICY_HOLDERS_BY_TYPE NAME/VALUES :\t(pCode = "
                    + cstmt.getString(8) //error code
                    + "PDesc = " + cstmt.getString(9) // error
                    + "pMsg = " + cstmt.getString(10), "PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_POLICY_HOLDERS_BY_TYPE()", "DEBUG"); //msg

            arr.add(cstmt);
            arr.add(cstmt.getString(8));  //error code
            arr.add(cstmt.getString(9)); // error
            arr.add(cstmt.getString(10)); //msg
            arr.add(Q1_TOTAL);
            arr.add(Q2_TOTAL);

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_CHART_POLICY_HOLDERS_BY_TYPE()", "DEBUG");
            closeStatement();
        }

        return arr;

    }


    /**
     * Runs RPT_REPORTING_ORGANIZATIONS for one year and quarter, with OUT slots 3 to 5. It returns
     * [statement, out 3, out 4, out 5] and leaves the statement open. The catch logs under the
     * RPT_MIP_ac location string, so failures from this method appear under that label.
     */
    @Override
    public ArrayList RPT_REPORTING_ORGANIZATIONS(Connection con, String year, String quarter) {

        ArrayList result;
        result = new ArrayList();

        try {
            String debugString = "IN PARAM RPT_REPORTING_ORGANIZATIONS NAME/VALUES :\t year = " + year + ", quarter = " + quarter;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_REPORTING_ORGANIZATIONS()", "DEBUG");
            // Five placeholders: two IN values and three OUT slots.
            cstmt = con.prepareCall("{ call RPT_REPORTING_ORGANIZATIONS(?,?,?,?,?)} ");
            cstmt.setString(1, year);
            cstmt.setString(2, quarter);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
            cstmt.execute();

            debugString = "OUT PARAM RPT_REPORTING_ORGANIZATIONS NAME/VALUES :\t(pCode = " + cstmt.getString(3) + "PDesc = " + cstmt.getString(4) + "pMsg = " + cstmt.getString(5);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_REPORTING_ORGANIZATIONS()", "DEBUG");
            result.add(cstmt);
            result.add(cstmt.getString(3));
            result.add(cstmt.getString(4));
            result.add(cstmt.getString(5));

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_ac()", "DEBUG");
            closeStatement();
        }
        return result;
    }

    /**
     * Runs RPT_PROVISION_BY_MFPS with five string inputs, two INTEGER OUT slots at 6 and 7, and
     * status slots 8 to 10. Its list order differs from the chart wrappers: [statement, out 6, out
     * 7, out 8, out 9, out 10]. The totals sit at indices 1 and 2, and the status strings move to
     * indices 3 to 5.
     */
    @Override
    public ArrayList RPT_PROVISION_BY_MFPS(Connection con, String year1, String year2, String quarter1, String quarter2, String category) {
        ArrayList result;
        result = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_PROVISION_BY_MFPS NAME/VALUES :\t year1 = " + year1 + ", year2 = " + year2 + ", quarter1 = " + quarter1 + ", quarter2 = " + quarter2 + ", category = " + category;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_PROVISION_BY_MFPS()", "DEBUG");
            // Ten placeholders: five IN values, two INTEGER OUT slots and three status slots.
            cstmt = con.prepareCall("{ call RPT_PROVISION_BY_MFPS(?,?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, year1);
            cstmt.setString(2, year2);
            cstmt.setString(3, quarter1);
            cstmt.setString(4, quarter2);
            cstmt.setString(5, category);
            cstmt.registerOutParameter(6, java.sql.Types.INTEGER);
            cstmt.registerOutParameter(7, java.sql.Types.INTEGER);
            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(10, java.sql.Types.VARCHAR);
            cstmt.execute();
            debugString = "OUT PARAM RPT_PROVISION_BY_MFPS NAME/VALUES :\t(pCode = " + cstmt.getString(8) + "PDesc = " + cstmt.getString(9) + "pMsg = " + cstmt.getString(10) + ",Total1 " + " = " + cstmt.getInt(6) + ",Total2 =  " + cstmt.getInt(7);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_PROVISION_BY_MFPS()", "DEBUG");
            result.add(cstmt);


            // getInt returns 0 for SQL NULL. The two Integers are added before the status strings,
            // so a caller that reads index 1 as the code gets the first total instead.
            result.add(cstmt.getInt(6));
            result.add(cstmt.getInt(7));
            result.add(cstmt.getString(8));

            result.add(cstmt.getString(9));
            result.add(cstmt.getString(10));

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_ac()", "DEBUG");
            closeStatement();
        }
        return result;
    }

    /**
     * Runs RPT_PROVISION_BY_MFPSBY_PEER_GROUP with five string inputs and OUT slots 6 to 8. Unlike
     * RPT_PROVISION_BY_MFPS, it has no numeric totals and returns the usual [statement, out 6, out
     * 7, out 8], with the statement left open.
     */
    @Override
    public ArrayList RPT_PROVISION_BY_MFPSBY_PEER_GROUP(Connection con, String year1, String year2, String quarter1, String quarter2, String category) {

        ArrayList result;
        result = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_PROVISION_BY_MFPSBY_PEER_GROUP NAME/VALUES :\t year1 = " + year1 + ", year2 = " + year2 + ", quarter1 = " + quarter1 + ", quarter2 = " + quarter2 + ", category = " + category;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_PROVISION_BY_MFPS()", "DEBUG");
            cstmt = con.prepareCall("{ call RPT_PROVISION_BY_MFPSBY_PEER_GROUP(?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, year1);
            cstmt.setString(2, year2);
            cstmt.setString(3, quarter1);
            cstmt.setString(4, quarter2);
            cstmt.setString(5, category);
            cstmt.registerOutParameter(6, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(7, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.execute();

            debugString = "OUT PARAM RPT_PROVISION_BY_MFPSBY_PEER_GROUP NAME/VALUES :\t(pCode = " + cstmt.getString(6) + "PDesc = " + cstmt.getString(7) + "pMsg = " + cstmt.getString(8);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_ac()", "DEBUG");
            result.add(cstmt);
            result.add(cstmt.getString(6));
            result.add(cstmt.getString(7));
            result.add(cstmt.getString(8));


        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_ac()", "DEBUG");
            closeStatement();
        }
        return result;
    }

    /**
     * Runs RPT_MI_PROVISION_BY_MFPS_BY_TYPE with five string inputs and OUT slots 6 to 8. It
     * returns [statement, out 6, out 7, out 8] and leaves the statement open for the caller.
     */
    @Override
    public ArrayList RPT_MI_PROVISION_BY_MFPS_BY_TYPE(Connection con, String year1, String year2, String quarter1, String quarter2, String category) {

        ArrayList result;
        result = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_MI_PROVISION_BY_MFPS_BY_TYPE NAME/VALUES :\t year1 = " + year1 + ", year2 = " + year2 + ", quarter1 = " + quarter1 + ", quarter2 = " + quarter2 + ", category = " + category;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MI_PROVISION_BY_MFPS_BY_TYPE()", "DEBUG");
            cstmt = con.prepareCall("{ call RPT_MI_PROVISION_BY_MFPS_BY_TYPE(?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, year1);
            cstmt.setString(2, year2);
            cstmt.setString(3, quarter1);
            cstmt.setString(4, quarter2);
            cstmt.setString(5, category);
            cstmt.registerOutParameter(6, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(7, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.execute();

            debugString = "OUT PARAM RPT_MI_PROVISION_BY_MFPS_BY_TYPE NAME/VALUES :\t(pCode = " + cstmt.getString(6) + "PDesc = " + cstmt.getString(7) + "pMsg = " + cstmt.getString(8);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_ac()", "DEBUG");
            result.add(cstmt);
            result.add(cstmt.getString(6));
            result.add(cstmt.getString(7));
            result.add(cstmt.getString(8));


        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_MIP_ac()", "DEBUG");
            closeStatement();
        }
        return result;
    }

    /**
     * Runs PRC_FILE_DETAILS_DEL with the file name and the deleting user, and OUT slots 3 to 5. It
     * returns [out 3, out 4, out 5] and closes the statement. The file is identified by name, not
     * by id, so the procedure's matching rule decides which record is affected.
     */
    @Override
    public ArrayList PRC_FILE_DETAILS_DEL(Connection con, String fileName, String deletedBy) {

        ArrayList result;
        result = new ArrayList();

        try {

            String debugString = "IN PARAM PRC_FILE_DETAILS_DEL NAME/VALUES :\t fileName = " + fileName + ", deletedBy = " + deletedBy;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_FILE_DETAILS_DEL()", "DEBUG");
            // Five placeholders: two IN values and three OUT slots.
            cstmt = con.prepareCall("{ call PRC_FILE_DETAILS_DEL(?,?,?,?,?)} ");
            cstmt.setString(1, fileName);
            cstmt.setString(2, deletedBy);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
            cstmt.execute();
            debugString = "OUT PARAM PRC_FILE_DETAILS_DEL NAME/VALUES :\t(pCode = " + cstmt.getString(3) + "PDesc = " + cstmt.getString(4) + "pMsg = " + cstmt.getString(5);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_FILE_DETAILS_DEL()", "DEBUG");
            result.add(cstmt.getString(3));
            result.add(cstmt.getString(4));
            result.add(cstmt.getString(5));
            cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_FILE_DETAILS_DEL()", "DEBUG");
            closeStatement();
        }
        return result;
    }

    /**
     * Runs PRC_FILE_DETAILS_CHECK for a year and quarter, with OUT slots 3 to 5. It returns only
     * [out 3, out 4, out 5] and closes the statement, so the answer to the check is carried in
     * those three strings alone.
     */
    @Override
    public ArrayList PRC_FILE_DETAILS_CHECK(Connection con, String year, String quarter) {

        ArrayList result;
        result = new ArrayList();

        try {

            String debugString = "IN PARAM PRC_FILE_DETAILS_CHECK NAME/VALUES :\t year = " + year + ", quarter = " + quarter;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_FILE_DETAILS_CHECK()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_FILE_DETAILS_CHECK(?,?,?,?,?)} ");
            cstmt.setString(1, year);
            cstmt.setString(2, quarter);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
            cstmt.execute();
            debugString = "OUT PARAM PRC_FILE_DETAILS_CHECK NAME/VALUES :\t(pCode = " + cstmt.getString(3) + "PDesc = " + cstmt.getString(4) + "pMsg = " + cstmt.getString(5);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_FILE_DETAILS_CHECK()", "DEBUG");
            result.add(cstmt.getString(3));
            result.add(cstmt.getString(4));
            result.add(cstmt.getString(5));
            cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_FILE_DETAILS_CHECK()", "DEBUG");
            closeStatement();
        }
        return result;
    }

    /**
     * Runs PRC_GET_LATEST_QUARTER, which has no IN values and five VARCHAR OUT slots. It returns
     * [out 3, out 4, out 5, out 1, out 2] and closes the statement. The two leading positions are
     * appended last, so indices 0 to 2 keep the status-first layout.
     */
    @Override
    public ArrayList PRC_GET_LATEST_QUARTER(Connection con) {
        ArrayList result;
        result = new ArrayList();

        try {

            String debugString = "IN PARAM PRC_GET_LATEST_QUARTER NAME/VALUES :\t year = null, quarter = null";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_LATEST_QUARTER()", "DEBUG");
            // Five placeholders, all OUT. The debug line above reports year and quarter as null
            // because nothing is sent in.
            cstmt = con.prepareCall("{ call PRC_GET_LATEST_QUARTER(?,?,?,?,?)} ");

            cstmt.registerOutParameter(1, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(2, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);


            cstmt.execute();
            // Positions 3 to 5 are logged as pCode, PDesc and pMsg. Positions 1 and 2 are not
            // logged.
            debugString = "OUT PARAM PRC_GET_LATEST_QUARTER NAME/VALUES :\t(pCode = " + cstmt.getString(3) + "PDesc = " + cstmt.getString(4) + "pMsg = " + cstmt.getString(5);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_LATEST_QUARTER()", "DEBUG");

            result.add(cstmt.getString(3));
            result.add(cstmt.getString(4));
            result.add(cstmt.getString(5));

            // Out 1 goes to index 3 and out 2 to index 4.
            result.add(cstmt.getString(1));
            result.add(cstmt.getString(2));

            cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_LATEST_QUARTER()", "DEBUG");
            closeStatement();
        }
        return result;
    }

    /**
     * Runs lov_microwatch_indicators with no IN values and OUT slots 1 to 3. It returns
     * [statement, out 1, out 2, out 3] and leaves the statement open. The catch logs under the
     * lov_indicator_types location string.
     */
    @Override
    public ArrayList lov_microwatch_indicators(Connection con) {

        ArrayList result;
        result = new ArrayList();

        try {
            String debugString = "IN PARAM lov_microwatch_indicators NAME/VALUES :\t year = null, quarter = null";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.lov_microwatch_indicators()", "DEBUG");
            // Three placeholders, all OUT.
            cstmt = con.prepareCall("{ call lov_microwatch_indicators(?,?,?)} ");
            cstmt.registerOutParameter(1, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(2, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.execute();
            debugString = "OUT PARAM lov_microwatch_indicators NAME/VALUES :\t(pCode = " + cstmt.getString(1) + "PDesc = " + cstmt.getString(2) + "pMsg = " + cstmt.getString(3);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.lov_microwatch_indicators()", "DEBUG");

            result.add(cstmt);
            result.add(cstmt.getString(1));
            result.add(cstmt.getString(2));
            result.add(cstmt.getString(3));

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.lov_indicator_types()", "DEBUG");
            closeStatement();
        }
        return result;
    }

    /**
     * Runs lov_indicator_types with an indicator name at position 1 and OUT slots 2 to 4. It
     * returns [statement, out 2, out 3, out 4] and leaves the statement open. The input debug line
     * does not include indicatorName.
     */
    @Override
    public ArrayList lov_indicator_types(Connection con, String indicatorName) {

        ArrayList result;
        result = new ArrayList();

        try {
            String debugString = "IN PARAM lov_indicator_types NAME/VALUES :\t year = null, quarter = null";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.lov_indicator_types()", "DEBUG");
            cstmt = con.prepareCall("{ call lov_indicator_types(?,?,?,?)} ");
            cstmt.setString(1, indicatorName);
            cstmt.registerOutParameter(2, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.execute();
            debugString = "OUT PARAM lov_indicator_types NAME/VALUES :\t(pCode = " + cstmt.getString(2) + "PDesc = " + cstmt.getString(3) + "pMsg = " + cstmt.getString(4);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.lov_indicator_types()", "DEBUG");

            result.add(cstmt);
            result.add(cstmt.getString(2));
            result.add(cstmt.getString(3));
            result.add(cstmt.getString(4));

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.lov_indicator_types()", "DEBUG");
            closeStatement();
        }
        return result;
    }

    /**
     * Runs PRC_MW_GET_REGIONS with a region name at position 1 and OUT slots 2 to 4. It returns
     * [statement, out 2, out 3, out 4] and leaves the statement open. The input debug line does
     * not include regionName.
     */
    @Override
    public ArrayList PRC_MW_GET_REGIONS(Connection con, String regionName) {

        ArrayList result;
        result = new ArrayList();

        try {
            String debugString = "IN PARAM PRC_MW_GET_REGIONS NAME/VALUES :\t year = null, quarter = null";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_MW_GET_REGIONS()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_MW_GET_REGIONS(?,?,?,?)} ");
            cstmt.setString(1, regionName);
            cstmt.registerOutParameter(2, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.execute();
            debugString = "OUT PARAM PRC_MW_GET_REGIONS NAME/VALUES :\t(pCode = " + cstmt.getString(2) + "PDesc = " + cstmt.getString(3) + "pMsg = " + cstmt.getString(4);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_MW_GET_REGIONS()", "DEBUG");
            result.add(cstmt);
            result.add(cstmt.getString(2));
            result.add(cstmt.getString(3));
            result.add(cstmt.getString(4));

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_MW_GET_REGIONS()", "DEBUG");
            closeStatement();
        }
        return result;
    }

    /**
     * Runs RPT_FILTER_DATA with indicator name, indicator type, organisation and a year range, all
     * as strings, and OUT slots 6 to 8. It returns [statement, out 6, out 7, out 8] and leaves the
     * statement open.
     */
    @Override
    public ArrayList RPT_FILTER_DATA(Connection con, String indicatorName, String indicatorType, String orgName, String yearFrom, String yearTo) {

        ArrayList result;
        result = new ArrayList();

        try {

            String debugString = "IN PARAM RPT_FILTER_DATA NAME/VALUES :\t indicatorName = " + indicatorName + ", indicatorType = " + indicatorType + ", orgName = " + orgName + ", yearFrom = " + yearFrom + ", yearTo = " + yearTo;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_FILTER_DATA()", "DEBUG");
            // Eight placeholders: five IN values and three OUT slots.
            cstmt = con.prepareCall("{ call RPT_FILTER_DATA(?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, indicatorName);
            cstmt.setString(2, indicatorType);
            cstmt.setString(3, orgName);
            cstmt.setString(4, yearFrom);
            cstmt.setString(5, yearTo);
            cstmt.registerOutParameter(6, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(7, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.execute();

            debugString = "OUT PARAM RPT_FILTER_DATA NAME/VALUES :\t(pCode = " + cstmt.getString(6) + "PDesc = " + cstmt.getString(7) + "pMsg = " + cstmt.getString(8);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.RPT_FILTER_DATA()", "DEBUG");
            result.add(cstmt);
            result.add(cstmt.getString(6));
            result.add(cstmt.getString(7));
            result.add(cstmt.getString(8));


        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_FILTER_DATA()", "DEBUG");
            closeStatement();
        }
        return result;
    }





    /**
     * Runs RPT_FILTER_DATA_EXPLORER with exactly the same five inputs and list shape as
     * RPT_FILTER_DATA, against a different procedure. The statement is left open for the caller to
     * read and close.
     */
    @Override
    public ArrayList RPT_FILTER_DATA_EXPLORER (Connection con, String indicatorName, String indicatorType, String orgName, String yearFrom, String yearTo) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM RPT_FILTER_DATA_EXPLORER NAME/VALUES :\t indicatorName = " + indicatorName + ", indicatorType = " + indicatorType + ", orgName = " + orgName + ", yearFrom = " + yearFrom + ", yearTo = " + yearTo;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.RPT_FILTER_DATA_EXPLORER()", "DEBUG");
            cstmt = con.prepareCall("{ call RPT_FILTER_DATA_EXPLORER(?,?,?,?,?,?,?,?)} ");

            cstmt.setString(1, indicatorName);
            cstmt.setString(2, indicatorType);
            cstmt.setString(3, orgName);
            cstmt.setString(4, yearFrom);
            cstmt.setString(5, yearTo);
            cstmt.registerOutParameter(6, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(7, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM RPT_FILTER_DATA_EXPLORER NAME/VALUES :\t(pCode = " + cstmt.getString(6) + "PDesc = " + cstmt.getString(7) + "pMsg = " + cstmt.getString(8), "PMN-DAL.pmn.database.mysql.procedures.RPT_FILTER_DATA_EXPLORER()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));
            arr.add(cstmt.getString(8));
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.RPT_FILTER_DATA_EXPLORER()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROCREDIT for one year and quarter, with OUT slots 3
     * to 5. It returns [statement, out 3, out 4, out 5] and leaves the statement open.
     */
    @Override
    public ArrayList MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROCREDIT(Connection con, String PYEAR, String PQUARTER) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROCREDIT NAME/VALUES :\t PYEAR = " + PYEAR + ", PQUARTER = " + PQUARTER;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROCREDIT()", "DEBUG");
            cstmt = con.prepareCall("{ call MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROCREDIT(?,?,?,?,?)} ");

            cstmt.setString(1, PYEAR);
            cstmt.setString(2, PQUARTER);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROCREDIT NAME/VALUES :\t(pCode = " + cstmt.getString(3) + "PDesc = " + cstmt.getString(4) + "pMsg = " + cstmt.getString(5), "PMN-DAL.pmn.database.mysql.procedures.MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROCREDIT()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROCREDIT()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROINSURANCE with the same year and quarter inputs
     * and list shape as the microcredit variant, with the statement left open.
     */
    @Override
    public ArrayList MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROINSURANCE(Connection con, String PYEAR, String PQUARTER) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROINSURANCE NAME/VALUES :\t PYEAR = " + PYEAR + ", PQUARTER = " + PQUARTER;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROINSURANCE()", "DEBUG");
            cstmt = con.prepareCall("{ call MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROINSURANCE(?,?,?,?,?)} ");

            cstmt.setString(1, PYEAR);
            cstmt.setString(2, PQUARTER);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROINSURANCE NAME/VALUES :\t(pCode = " + cstmt.getString(3) + "PDesc = " + cstmt.getString(4) + "pMsg = " + cstmt.getString(5), "PMN-DAL.pmn.database.mysql.procedures.MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROINSURANCE()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.MW_MFI_LARGEST_GEOGRAPHIC_SPREAD_MICROINSURANCE()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs MW_MFB_LARGEST_GEOGRAPHIC_SPREAD_MICROSAVINGS with the same year and quarter inputs and
     * list shape as the two MW_MFI spread wrappers above, with the statement left open.
     */
    @Override
    public ArrayList MW_MFB_LARGEST_GEOGRAPHIC_SPREAD_MICROSAVINGS(Connection con, String PYEAR, String PQUARTER) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM MW_MFB_LARGEST_GEOGRAPHIC_SPREAD_MICROSAVINGS NAME/VALUES :\t PYEAR = " + PYEAR + ", PQUARTER = " + PQUARTER;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.MW_MFB_LARGEST_GEOGRAPHIC_SPREAD_MICROSAVINGS()", "DEBUG");
            cstmt = con.prepareCall("{ call MW_MFB_LARGEST_GEOGRAPHIC_SPREAD_MICROSAVINGS(?,?,?,?,?)} ");

            cstmt.setString(1, PYEAR);
            cstmt.setString(2, PQUARTER);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM MW_MFB_LARGEST_GEOGRAPHIC_SPREAD_MICROSAVINGS NAME/VALUES :\t(pCode = " + cstmt.getString(3) + "PDesc = " + cstmt.getString(4) + "pMsg = " + cstmt.getString(5), "PMN-DAL.pmn.database.mysql.procedures.MW_MFB_LARGEST_GEOGRAPHIC_SPREAD_MICROSAVINGS()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.MW_MFB_LARGEST_GEOGRAPHIC_SPREAD_MICROSAVINGS()", "DEBUG");
            closeStatement();
        }
        return arr;
    }



    /**
     * Runs Prc_Add_PMR_ORGANIZATION. Its inputs and OUT positions are the same as in
     * addOrganization: six IN values with the int typeID at 5, and OUT slots 7 to 9. It returns
     * [out 7, out 8, out 9]. The catch logs under the Prc_Add_ORGANIZATION label.
     */
    @Override
    public ArrayList pmr_addOrganization(Connection con, String name, String description, String Abb, String country, int typeID, String userName) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM Prc_Add_PMR_ORGANIZATION NAME/VALUES :\t name = " + name + ", description = " + description + ", country = " + country + ", userName = " + userName;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.Prc_Add_PMR_ORGANIZATION()", "DEBUG");
            // Nine placeholders: six IN values and three OUT slots.
            cstmt = con.prepareCall("{ call Prc_Add_PMR_ORGANIZATION(?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, name);
            cstmt.setString(2, description);
            cstmt.setString(3, Abb);
            cstmt.setString(4, country);
            cstmt.setInt(5, typeID);
            cstmt.setString(6, userName);

            cstmt.registerOutParameter(7, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM Prc_Add_PMR_ORGANIZATION NAME/VALUES :\t(pCode = " + cstmt.getString(7) + "PDesc = " + cstmt.getString(8) + "pMsg = " + cstmt.getString(9), "PMN-DAL.pmn.database.mysql.procedures.Prc_Add_PMR_ORGANIZATION()", "DEBUG");
            arr.add(cstmt.getString(7));
            arr.add(cstmt.getString(8));
            arr.add(cstmt.getString(9));
            // Closed only after all three outputs are copied into the list as strings, so the list
            // does not depend on the statement. If an earlier step throws, the catch closes it.
            cstmt.close();

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.Prc_Add_ORGANIZATION()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_EDIT_PMR_ORGANIZATION with seven IN values and OUT slots 8 to 10. It returns [out
     * 8, out 9, out 10] and closes the statement. As in editOrganization, the type is a name
     * string rather than an id.
     */
    @Override
    public ArrayList pmr_editOrganization(Connection con, int id, String name, String description, String Abb, String country, String typeName, String userName) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM PRC_EDIT_PMR_ORGANIZATION NAME/VALUES :\t id = " + id + ", name = " + name + ", description = " + description + ", Abb = " + Abb + ", country = " + country + ", typeName = " + typeName + ", userName = " + userName;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_PMR_ORGANIZATION()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_EDIT_PMR_ORGANIZATION(?,?,?,?,?,?,?,?,?,?)} ");
            cstmt.setInt(1, id);
            cstmt.setString(2, name);
            cstmt.setString(3, description);
            // country is bound at 4 and Abb at 5, the reverse of the Java signature, which matches
            // editOrganization.
            cstmt.setString(4, country);
            cstmt.setString(5, Abb);
            cstmt.setString(6, typeName);
            cstmt.setString(7, userName);

            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(10, java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_EDIT_PMR_ORGANIZATION NAME/VALUES :\t(pCode = " + cstmt.getString(8) + "PDesc = " + cstmt.getString(9) + "pMsg = " + cstmt.getString(10), "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_PMR_ORGANIZATION()", "DEBUG");
            arr.add(cstmt.getString(8));
            arr.add(cstmt.getString(9));
            arr.add(cstmt.getString(10));
            cstmt.close();

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_PMR_ORGANIZATION()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs Prc_del_PMR_ORGANIZATION with the int id and userName and OUT slots 3 to 5. It returns
     * [out 3, out 4, out 5] and closes the statement, or returns an empty list on SQLException.
     */
    @Override
    public ArrayList pmr_deleteOrganization(Connection con, int id, String userName) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM Prc_del_PMR_ORGANIZATION NAME/VALUES :\t userName = " + userName + ", id = " + id;
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.Prc_del_PMR_ORGANIZATION()", "DEBUG");
            cstmt = con.prepareCall("{ call Prc_del_PMR_ORGANIZATION(?,?,?,?,?)} ");
            cstmt.setInt(1, id);
            cstmt.setString(2, userName);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM Prc_del_PMR_ORGANIZATION NAME/VALUES :\t(pCode = " + cstmt.getString(3) + "PDesc = " + cstmt.getString(4) + "pMsg = " + cstmt.getString(5), "PMN-DAL.pmn.database.mysql.procedures.Prc_del_PMR_ORGANIZATION()", "DEBUG");
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            cstmt.close();

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.Prc_del_PMR_ORGANIZATION()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_GET_PMR_ORGANIZATION with no IN values and OUT slots 1 to 3. It returns [statement,
     * out 1, out 2, out 3] and leaves the statement open for the caller.
     */
    @Override
    public ArrayList pmr_getOrganizations(Connection con) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PRC_GET_ORGANIZATION PRC_GET_PMR_ORGANIZATION NAME/VALUES :\t NO INPUT PARAM";
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_ORGANIZATION()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_GET_PMR_ORGANIZATION(?,?,?)} ");

            cstmt.registerOutParameter(1, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(2, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_GET_PMR_ORGANIZATION NAME/VALUES :\t(pCode = " + cstmt.getString(1) + "PDesc = " + cstmt.getString(2) + "pMsg = " + cstmt.getString(3), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_ORGANIZATION()", "DEBUG");
            arr.add(cstmt);

            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_ORGANIZATION()", "DEBUG");
            closeStatement();
        }
        return arr;
    }


    /**
     * Runs PRC_GET_PMR_REGION with no IN values and OUT slots 1 to 3. It returns [statement, out
     * 1, out 2, out 3] and leaves the statement open. The input debug line carries the
     * PRC_GET_REGION text.
     */
    @Override
    public ArrayList pmr_getOrganizationRegion(Connection con) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM PRC_GET_REGION NAME/VALUES :\t NO INPUT PARAM";
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_REGION()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_GET_PMR_REGION(?,?,?)} ");

            cstmt.registerOutParameter(1, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(2, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_GET_PMR_REGION NAME/VALUES :\t(pCode = " + cstmt.getString(1) + "PDesc = " + cstmt.getString(2) + "pMsg = " + cstmt.getString(3), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_REGION()", "DEBUG");
            arr.add(cstmt);

            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_REGION()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_GET_PMR_COUNTRY with no IN values and OUT slots 1 to 3. It returns [statement, out
     * 1, out 2, out 3] and leaves the statement open for the caller.
     */
    @Override
    public ArrayList pmr_getOrganizationCountry(Connection con) {
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM PRC_GET_PMR_COUNTRY NAME/VALUES :\t NO INPUT PARAM";
            b_Logic.log_Varification_Error(debugString,"PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_COUNTRY()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_GET_PMR_COUNTRY(?,?,?)} ");

            cstmt.registerOutParameter(1, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(2, java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_GET_PMR_COUNTRY NAME/VALUES :\t(pCode = " + cstmt.getString(1) + "PDesc = " + cstmt.getString(2) + "pMsg = " + cstmt.getString(3), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_COUNTRY()", "DEBUG");
            arr.add(cstmt);

            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_COUNTRY()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_PMR_FILE_DETAILS_ADD with seven IN values and four OUT slots (file id at 8, status
     * at 9 to 11). It returns [fileID as Integer, out 9, out 10, out 11] and closes the statement.
     * It is like microWatchFileUpload without the quarter. The input debug string is built but
     * only the output line is logged.
     */
    @Override
    public ArrayList pmr_FileUpload(Connection con, String fileName, String path, Double totalLines, String fileSize, String userName,String orgName, String year) {
        int fileID = 0;
        ArrayList arr = new ArrayList();
        try {
            String debugString = "IN PARAM PRC_PMR_FILE_DETAILS_ADD NAME/VALUES :\t fileName = " + fileName + ", path = " + path + ", totalLines = " + totalLines + ", fileSize = " + fileSize + ", userName = " + userName + ", orgName = " + orgName + ", year = " + year;
            cstmt = con.prepareCall("{ call PRC_PMR_FILE_DETAILS_ADD(?,?,?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, fileName);
            cstmt.setString(2, path);
            // A null totalLines throws NullPointerException at doubleValue, and the SQLException
            // catch does not handle it.
            cstmt.setDouble(3, totalLines.doubleValue());
            cstmt.setString(4, fileSize);
            cstmt.setString(5, userName);
            cstmt.setString(6, orgName);
            cstmt.setString(7, year);

            cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);//fileID
            cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);//pCode
            cstmt.registerOutParameter(10, java.sql.Types.VARCHAR);//pDesc
            cstmt.registerOutParameter(11, java.sql.Types.VARCHAR);//pMsg
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_PMR_FILE_DETAILS_ADD NAME/VALUES :\t(pCode = " + cstmt.getString(9) + "PDesc = " + cstmt.getString(10) + "pMsg = " + cstmt.getString(11), "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_FILE_DETAILS_ADD()", "DEBUG");
            // The file id slot is VARCHAR but read with getInt, so the driver converts it. A SQL
            // NULL gives 0.
            fileID = cstmt.getInt(8);
            arr.add(fileID);
            arr.add(cstmt.getString(9));
            arr.add(cstmt.getString(10));
            arr.add(cstmt.getString(11));
            cstmt.close();

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_FILE_DETAILS_ADD()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

 



    /**
     * Runs PRC_PMR_FILE_DETAILS_DEL with the file name and deleting user, and OUT slots 3 to 5. It
     * returns [out 3, out 4, out 5] and closes the statement. It is the PMR counterpart of
     * PRC_FILE_DETAILS_DEL.
     */
    @Override
    public  ArrayList PRC_PMR_FILE_DETAILS_DEL(Connection con,String fileName,String deletedBy)
    {
        ArrayList arr = new ArrayList();
        String debugString;
        try
        {
            debugString = "IN PARAM PRC_PMR_FILE_DETAILS_DEL NAME/VALUES :\t"
                    + " fileName = " + fileName +  ", deletedBy = " + deletedBy;

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_FILE_DETAILS_DEL()","DEBUG" );
            // Five placeholders: two IN values and three OUT slots.
            cstmt = con.prepareCall("{ call PRC_PMR_FILE_DETAILS_DEL(?,?,?,?,?)} ");
                          
		 // Set IN parameters
                 cstmt.setString(1,fileName);
		 cstmt.setString(2,deletedBy);

		// Register OUT parameters
		cstmt.registerOutParameter(3,Types.VARCHAR);
                cstmt.registerOutParameter(4,Types.VARCHAR);
                cstmt.registerOutParameter(5,Types.VARCHAR);

		cstmt.execute();

                b_Logic.log_Varification_Error(  "OUT PARAM PRC_PMR_FILE_DETAILS_DEL NAME/VALUES :"
                                    + "\t(pCode = " + cstmt.getString(3) + "PDesc = " + cstmt.getString(4) + "pMsg = " + cstmt.getString(5),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_FILE_DETAILS_DEL()","DEBUG" );

                arr.add(cstmt.getString(3));
		arr.add(cstmt.getString(4));
            	arr.add(cstmt.getString(5));

		cstmt.close();
            }
            catch (SQLException ex)
            {
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_FILE_DETAILS_DEL()","DEBUG" );
			closeStatement();
			
            }		
        return arr;
    }

    /**
     * Runs PRC_GET_PMR_SUB_CATEGORIES with no IN values and OUT slots 1 to 3. It returns
     * [statement, out 1, out 2, out 3], and the caller must close the statement.
     */
    @Override
    public  ArrayList PRC_GET_PMR_SUB_CATEGORIES(Connection con)
    {
        ArrayList arr = new ArrayList();
        String debugString;
        try
        {
            debugString = "IN PARAM PRC_GET_PMR_SUB_CATEGORIES NAME/VALUES :\t NO INPUT PARAM";

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_SUB_CATEGORIES()","DEBUG" );
            // Three placeholders, all OUT, so the status values take positions 1 to 3.
            cstmt = con.prepareCall("{ call PRC_GET_PMR_SUB_CATEGORIES(?,?,?)} ");

		// Register OUT parameters
		cstmt.registerOutParameter(1,Types.VARCHAR);
                cstmt.registerOutParameter(2,Types.VARCHAR);
                cstmt.registerOutParameter(3,Types.VARCHAR);

		cstmt.execute();

                b_Logic.log_Varification_Error(  "OUT PARAM PRC_GET_PMR_SUB_CATEGORIES NAME/VALUES :"
                                    + "\t(pCode = " + cstmt.getString(1) + "PDesc = " + cstmt.getString(2) + "pMsg = " + cstmt.getString(3),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_SUB_CATEGORIES()","DEBUG" );

                // The statement is added before the strings and is not closed here. Closing it
                // would also close any result set the caller later takes from it. If a getString
                // below throws, the list holds only this statement, closed by the catch.
                arr.add(cstmt);
		arr.add(cstmt.getString(1));
            	arr.add(cstmt.getString(2));
                arr.add(cstmt.getString(3));
             
            }
            catch (SQLException ex)
            {
			// On failure the caller gets an empty list, or one holding only the closed statement,
			// instead of four elements.
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_SUB_CATEGORIES()","DEBUG" );
			closeStatement();
			
            }		
        return arr;
    }

    /**
     * Runs PRC_GET_PMR_SUB_CATEGORY_TYPE with no IN values and OUT slots 1 to 3. It returns
     * [statement, out 1, out 2, out 3] and leaves the statement open for the caller to close.
     */
    @Override
    public  ArrayList PRC_GET_PMR_SUB_CATEGORY_TYPE(Connection con)
    {
        ArrayList arr = new ArrayList();
        String debugString;
        try
        {
            debugString = "IN PARAM PRC_GET_PMR_SUB_CATEGORY_TYPE NAME/VALUES :\t NO INPUT PARAM";

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_SUB_CATEGORY_TYPE()","DEBUG" );
            cstmt = con.prepareCall("{ call PRC_GET_PMR_SUB_CATEGORY_TYPE(?,?,?)} ");

		// Register OUT parameters
		cstmt.registerOutParameter(1,Types.VARCHAR);
                cstmt.registerOutParameter(2,Types.VARCHAR);
                cstmt.registerOutParameter(3,Types.VARCHAR);

		cstmt.execute();

                b_Logic.log_Varification_Error(  "OUT PARAM PRC_GET_PMR_SUB_CATEGORY_TYPE NAME/VALUES :"
                                    + "\t(pCode = " + cstmt.getString(1) + "PDesc = " + cstmt.getString(2) + "pMsg = " + cstmt.getString(3),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_SUB_CATEGORY_TYPE()","DEBUG" );

                // If a getString below throws, the list keeps only this statement and the catch
                // closes it.
                arr.add(cstmt);
		arr.add(cstmt.getString(1));
            	arr.add(cstmt.getString(2));
                arr.add(cstmt.getString(3));
             
            }
            catch (SQLException ex)
            {
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_SUB_CATEGORY_TYPE()","DEBUG" );
			closeStatement();
			
            }		
        return arr;
    }

    /**
     * Runs Prc_Data_Upload_DCT with six string IN values (category, sub-category, sub-category
     * type, organisation, value, year) and OUT slots 7 to 9. It returns [out 7, out 8, out 9] and
     * closes the statement. Value and year are sent as text, so no number parsing happens in Java.
     */
    @Override
    public ArrayList Prc_Data_Upload_DCT(Connection con,String Category,String Sub_Category,String Sub_Category_Type,String Organization,String Value,String Year)
    {
        ArrayList arr = new ArrayList();
        String debugString;
        try
        {
            debugString = "IN PARAM Prc_Data_Upload_DCT NAME/VALUES :\t Category = "+ Category +", Sub_Category = "+ Sub_Category
                    +", Sub_Category_Type = "+ Sub_Category_Type +", Organization = "+ Organization +", Value = "+ Value +", Year = "+ Year;

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.Prc_Data_Upload_DCT()","DEBUG" );
            // Nine placeholders: six IN values and three OUT slots.
            cstmt = con.prepareCall("{ call Prc_Data_Upload_DCT(?,?,?,?,?,?,?,?,?)} ");
                          
                        // Set IN parameters
                    
                        cstmt.setString(1,Category);
                        cstmt.setString(2,Sub_Category);
                        cstmt.setString(3,Sub_Category_Type);
                        cstmt.setString(4,Organization);
                        cstmt.setString(5,Value);
                        cstmt.setString(6,Year);

		 // Register OUT parameters
		cstmt.registerOutParameter(7,Types.VARCHAR);
                cstmt.registerOutParameter(8,Types.VARCHAR);
                cstmt.registerOutParameter(9,Types.VARCHAR);

		cstmt.execute();

                b_Logic.log_Varification_Error(  "OUT PARAM Prc_Data_Upload_DCT NAME/VALUES :"
                                    + "\t(pCode = " + cstmt.getString(7) + "PDesc = " + cstmt.getString(8) + "pMsg = " + cstmt.getString(9),
                "PMN-DAL.pmn.database.mysql.procedures.Prc_Data_Upload_DCT()","DEBUG" );

                arr.add(cstmt.getString(7));
		arr.add(cstmt.getString(8));
            	arr.add(cstmt.getString(9));

		cstmt.close();
            }
            catch (SQLException ex)
            {
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.Prc_Data_Upload_DCT()","DEBUG" );
			closeStatement();
			
            }
		
        return arr;
    }

    /**
     * Returns [pCode, PDesc, pMsg] from OUT positions 2 to 4, or an empty list on SQLException.
     */
    @Override
    public ArrayList Prc_Data_Transfer(Connection con,int fileID)
    {
        // fileID is the only input and is bound with setInt at position 1, so the procedure
        // receives a number. PRC_VALIDATE_DATA, by contrast, takes its file id as a string.
        ArrayList arr = new ArrayList();

        String debugString;
        try
        {
            debugString = "IN PARAM Prc_Data_Transfer NAME/VALUES :\t fileID = "+ fileID;

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.Prc_Data_Transfer()","DEBUG" );
            cstmt = con.prepareCall("{ call Prc_Data_Transfer(?,?,?,?)} ");
                          
                        // Set IN parameters
                    
                        cstmt.setInt(1,fileID);

		 // Register OUT parameters
		cstmt.registerOutParameter(2,Types.VARCHAR);
                cstmt.registerOutParameter(3,Types.VARCHAR);
                cstmt.registerOutParameter(4,Types.VARCHAR);

		cstmt.execute();

                b_Logic.log_Varification_Error(  "OUT PARAM Prc_Data_Transfer NAME/VALUES :"
                                    + "\t(pCode = " + cstmt.getString(2) + "PDesc = " + cstmt.getString(3) + "pMsg = " + cstmt.getString(4),
                "PMN-DAL.pmn.database.mysql.procedures.Prc_Data_Transfer()","DEBUG" );

                arr.add(cstmt.getString(2));
		arr.add(cstmt.getString(3));
            	arr.add(cstmt.getString(4));

 		// The three status strings are already in the list, so the statement can be closed before
 		// returning.
 		cstmt.close();

            }
            catch (SQLException ex)
            {
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.Prc_Data_Transfer()","DEBUG" );
			closeStatement();
			
            }		

        return arr;
    }

    /**
     * Runs PRC_GET_INDICATORS with no IN values and OUT slots 1 to 3. It returns [statement, out
     * 1, out 2, out 3] and leaves the statement open. getIndicators above calls the same procedure
     * and builds the same list.
     */
    @Override
    public  ArrayList PRC_GET_INDICATORS(Connection con)
    {
        ArrayList arr = new ArrayList();
        String debugString;

        try
        {
            debugString = "IN PARAM PRC_GET_INDICATORS NAME/VALUES :\t NO INPUT PARAM";

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_INDICATORS()","DEBUG" );
            // Three placeholders, all OUT.
            cstmt = con.prepareCall("{ call PRC_GET_INDICATORS(?,?,?)} ");

		// Register OUT parameters
		cstmt.registerOutParameter(1,Types.VARCHAR);
                cstmt.registerOutParameter(2,Types.VARCHAR);
                cstmt.registerOutParameter(3,Types.VARCHAR);

		cstmt.execute();

                b_Logic.log_Varification_Error(  "OUT PARAM PRC_GET_INDICATORS NAME/VALUES :"
                                    + "\t(pCode = " + cstmt.getString(1) + "PDesc = " + cstmt.getString(2) + "pMsg = " + cstmt.getString(3),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_INDICATORS()","DEBUG" );

                arr.add(cstmt);
		arr.add(cstmt.getString(1));
            	arr.add(cstmt.getString(2));
                arr.add(cstmt.getString(3));

               
            }
            catch (SQLException ex)
            {
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_INDICATORS()","DEBUG" );
			closeStatement();
			
            }		

        return arr;
    }

    /**
     * Runs PRC_GET_ORGS_PMR_FILE with a year string at position 1 and OUT slots 2 to 4. It returns
     * [statement, out 2, out 3, out 4] and leaves the statement open for the caller.
     */
    @Override
    public ArrayList PRC_GET_ORGS_PMR_FILE(Connection con,String year)
    {
        ArrayList arr = new ArrayList();
        String debugString;

        try
        {
            debugString = "IN PARAM PRC_GET_ORGS_PMR_FILE NAME/VALUES :\t YEAR: "+year;

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_ORGS_PMR_FILE()","DEBUG" );
            cstmt = con.prepareCall("{ call PRC_GET_ORGS_PMR_FILE(?,?,?,?)} ");
                          
		 // Set IN parameters
                cstmt.setString(1, year);

		// Register OUT parameters
		cstmt.registerOutParameter(2,Types.VARCHAR);
                cstmt.registerOutParameter(3,Types.VARCHAR);
                cstmt.registerOutParameter(4,Types.VARCHAR);

		cstmt.execute();

                b_Logic.log_Varification_Error(  "OUT PARAM PRC_GET_ORGS_PMR_FILE NAME/VALUES :"
                                    + "\t(pCode = " + cstmt.getString(2) + "PDesc = " + cstmt.getString(3) + "pMsg = " + cstmt.getString(4),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_ORGS_PMR_FILE()","DEBUG" );

                arr.add(cstmt);
		arr.add(cstmt.getString(2));
            	arr.add(cstmt.getString(3));
                arr.add(cstmt.getString(4));

               
            }
            catch (SQLException ex)
            {
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_ORGS_PMR_FILE()","DEBUG" );
			closeStatement();
			
            }		

        return arr;
    }

    /**
     * Runs PRC_GET_PMR_EXPORT_VALUE with year, category, indicator and organisation, and four
     * VARCHAR OUT slots at 5 to 8. It returns all four OUT values in position order and closes the
     * statement. Index 0 is out 5, which the log does not label; indices 1 to 3 are the values the
     * log names pCode, PDesc and pMsg.
     */
    @Override
    public ArrayList PRC_GET_PMR_EXPORT_VALUE(Connection con,String year,String Category,String Indicator, String Organization)
    {
        ArrayList arr = new ArrayList();
        String debugString;
        try
        {
            debugString = "IN PARAM PRC_GET_PMR_EXPORT_VALUE NAME/VALUES :\t YEAR: "+ year
                    +", Category: "+Category+", Indicator: "+ Indicator + ", Organization: "+ Organization;

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_EXPORT_VALUE()","DEBUG" );
            // Eight placeholders: four IN values and four OUT slots.
            cstmt = con.prepareCall("{ call PRC_GET_PMR_EXPORT_VALUE(?,?,?,?,?,?,?,?)} ");
                          
		 // Set IN parameters
                 cstmt.setString(1, year);
                 cstmt.setString(2, Category);
                 cstmt.setString(3, Indicator);
                 cstmt.setString(4, Organization);

		 // Register OUT parameters
		cstmt.registerOutParameter(5,Types.VARCHAR);
                cstmt.registerOutParameter(6,Types.VARCHAR);
                cstmt.registerOutParameter(7,Types.VARCHAR);
                cstmt.registerOutParameter(8,Types.VARCHAR);

		cstmt.execute();

                b_Logic.log_Varification_Error(  "OUT PARAM PRC_GET_PMR_EXPORT_VALUE NAME/VALUES :" +
                                    "\t(pCode = " + cstmt.getString(6) + "PDesc = " + cstmt.getString(7) +
                                    "pMsg = " + cstmt.getString(8),"PMN-DAL.pmn.database.mysql.procedures."
                                    + "PRC_GET_PMR_EXPORT_VALUE()","DEBUG" );

                
               
                // Out 5 comes first, so a caller wanting the status code reads index 1, not index
                // 0.
                arr.add(cstmt.getString(5));
		arr.add(cstmt.getString(6));
            	arr.add(cstmt.getString(7));
                arr.add(cstmt.getString(8));

		cstmt.close();
            }
            catch (SQLException ex)
            {
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_EXPORT_VALUE()","DEBUG" );
			closeStatement();
			
            }
		
        return arr;
    }

    /**
     * Runs PRC_GET_EXCEL_TOTAL with category, peer group and year at 1 to 3 and OUT slots 4 to 6.
     * It returns [statement, out 4, out 5, out 6] and leaves the statement open. The year is bound
     * last even though the debug line prints it first.
     */
    @Override
    public ArrayList PRC_GET_EXCEL_TOTAL(Connection con,String Category,String peerGroup, String year)
    {
        ArrayList arr = new ArrayList();
        String debugString;

        try
        {
            debugString = "IN PARAM PRC_GET_EXCEL_TOTAL NAME/VALUES :\t YEAR: "+ year+", Category: "
                    +Category+", peerGroup: "+ peerGroup;

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_EXCEL_TOTAL()","DEBUG" );
            cstmt = con.prepareCall("{ call PRC_GET_EXCEL_TOTAL(?,?,?,?,?,?)} ");

                // Set IN parameters
                 cstmt.setString(1, Category);
                 cstmt.setString(2, peerGroup);
                 cstmt.setString(3, year);

		// Register OUT parameters
		cstmt.registerOutParameter(4,Types.VARCHAR);
                cstmt.registerOutParameter(5,Types.VARCHAR);
                cstmt.registerOutParameter(6,Types.VARCHAR);

		cstmt.execute();

                b_Logic.log_Varification_Error(  "OUT PARAM PRC_GET_EXCEL_TOTAL NAME/VALUES :"
                                    + "\t(pCode = " + cstmt.getString(4) + "PDesc = " + cstmt.getString(5) + "pMsg = " + cstmt.getString(6),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_EXCEL_TOTAL()","DEBUG" );

                arr.add(cstmt);
		arr.add(cstmt.getString(4));
            	arr.add(cstmt.getString(5));
                arr.add(cstmt.getString(6));

            }
            catch (SQLException ex)
            {
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_EXCEL_TOTAL()","DEBUG" );
			closeStatement();
			
            }		

        return arr;
    }

    /**
     * Runs PRC_PMR_DCT_INSERT with year, indicator, category, organisation and value, all as
     * strings, and OUT slots 6 to 8. It returns [out 6, out 7, out 8] and closes the statement.
     */
    @Override
    public ArrayList PRC_PMR_DCT_INSERT(Connection con,String year,String Indicator, String Category, String Organization, String Value)
    {
        ArrayList arr = new ArrayList();
        String debugString;

        try
        {
            debugString = "IN PARAM PRC_PMR_DCT_INSERT NAME/VALUES :\t YEAR: "+ year
                    +", Category: "+Category+", Indicator: "+ Indicator
                    + ", Organization: "+ Organization + ", Value: "+ Value;

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_DCT_INSERT()","DEBUG" );
            // Eight placeholders: five IN values and three OUT slots.
            cstmt = con.prepareCall("{ call PRC_PMR_DCT_INSERT(?,?,?,?,?,?,?,?)} ");
                          
		 // Set IN parameters
                 cstmt.setString(1, year);
                 cstmt.setString(2, Indicator);
                 cstmt.setString(3, Category);
                 cstmt.setString(4, Organization);
                 cstmt.setString(5, Value);
   
                 // Register OUT parameters
                 cstmt.registerOutParameter(6,Types.VARCHAR);
                 cstmt.registerOutParameter(7,Types.VARCHAR);
                 cstmt.registerOutParameter(8,Types.VARCHAR);

                 cstmt.execute();

                b_Logic.log_Varification_Error(  "OUT PARAM PRC_PMR_DCT_INSERT NAME/VALUES :" +
                                    "\t(pCode = " + cstmt.getString(6) + "PDesc = " + cstmt.getString(7) +
                                    "pMsg = " + cstmt.getString(8),
                 "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_DCT_INSERT()","DEBUG" );

                arr.add(cstmt.getString(6));
		arr.add(cstmt.getString(7));
            	arr.add(cstmt.getString(8));

		cstmt.close();
            }
            catch (SQLException ex)
            {
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_DCT_INSERT()","DEBUG" );
			closeStatement();
			
            }
		
        return arr;
    }

    /**
     * Runs PRC_PMR_INSERT_FIXED_VALUES with year, indicator name and indicator value as strings,
     * and OUT slots 4 to 6. It returns [out 4, out 5, out 6] and closes the statement, or returns
     * an empty list on SQLException.
     */
    @Override
    public ArrayList PRC_PMR_INSERT_FIXED_VALUES(Connection con, String year, String IndicatorName,String IndicatorValue)
    {
        ArrayList arr = new ArrayList();
        String debugString;
        try
        {
            debugString = "IN PARAM PRC_PMR_INSERT_FIXED_VALUES NAME/VALUES :\t YEAR: "+ year
                    +", IndicatorName: "+IndicatorName+", IndicatorValue: "+ IndicatorValue;

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_INSERT_FIXED_VALUES()","DEBUG" );
            cstmt = con.prepareCall("{ call PRC_PMR_INSERT_FIXED_VALUES(?,?,?,?,?,?)} ");
                          
		 // Set IN parameters
                 cstmt.setString(1, year);
                 cstmt.setString(2, IndicatorName);
                 cstmt.setString(3, IndicatorValue);

                 // Register OUT parameters
                 cstmt.registerOutParameter(4,Types.VARCHAR);
                 cstmt.registerOutParameter(5,Types.VARCHAR);
                 cstmt.registerOutParameter(6,Types.VARCHAR);

             cstmt.execute();

                b_Logic.log_Varification_Error(  "OUT PARAM PRC_PMR_INSERT_FIXED_VALUES NAME/VALUES :" +
                                    "\t(pCode = " + cstmt.getString(4) + "PDesc = " + cstmt.getString(5) +
                                    "pMsg = " + cstmt.getString(6),
                                    "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_INSERT_FIXED_VALUES()"
                                    ,"DEBUG" );

                arr.add(cstmt.getString(4));
		arr.add(cstmt.getString(5));
            	arr.add(cstmt.getString(6));

		cstmt.close();
            }
            catch (SQLException ex)
            {
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_INSERT_FIXED_VALUES()","DEBUG" );
			closeStatement();
			
            }		

        return arr;
    }

    /**
     * Runs PRC_GET_PMR_FIXED_VALUES with no IN values and OUT slots 1 to 3. It returns [statement,
     * out 1, out 2, out 3] and leaves the statement open for the caller to read and close.
     */
    @Override
    public ArrayList PRC_GET_PMR_FIXED_VALUES(Connection con)
    {
        ArrayList arr = new ArrayList();
        String debugString;
        try
        {
            debugString = "IN PARAM PRC_GET_PMR_FIXED_VALUES NAME/VALUES :\t NO INPUT PARAM: ";

            b_Logic.log_Varification_Error(  debugString,
                    "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_FIXED_VALUES()","DEBUG" );
            cstmt = con.prepareCall("{ call PRC_GET_PMR_FIXED_VALUES(?,?,?)} ");

		// Register OUT parameters
		cstmt.registerOutParameter(1,Types.VARCHAR);
                cstmt.registerOutParameter(2,Types.VARCHAR);
                cstmt.registerOutParameter(3,Types.VARCHAR);

		cstmt.execute();

                b_Logic.log_Varification_Error(  "OUT PARAM PRC_GET_PMR_FIXED_VALUES NAME/VALUES :"
                                    + "\t(pCode = " + cstmt.getString(1) + "PDesc = " + cstmt.getString(2) + "pMsg = " + cstmt.getString(3),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_FIXED_VALUES()","DEBUG" );

                // If reading an OUT value throws after this add, the caller receives a list
                // holding only the statement, closed by the catch.
                arr.add(cstmt);
		arr.add(cstmt.getString(1));
            	arr.add(cstmt.getString(2));
                arr.add(cstmt.getString(3));

               
            }
            catch (SQLException ex)
            {
			b_Logic.log_Varification_Error(  ex.toString()
                                    + b_Logic.getStack(ex.getStackTrace()),
                "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_FIXED_VALUES()","DEBUG" );
			closeStatement();
			
            }		

        return arr;
    }


    //Mysql Procedures

    @Override
    public ArrayList PRC_PMR_DEL_FIXED_VALUES(Connection con, int ID)
    {
        // Runs PRC_PMR_DEL_FIXED_VALUES with the int ID and OUT slots 2 to 4. It returns [out 2,
        // out 3, out 4] and closes the statement. The row is chosen by id alone, and no user name
        // is sent.
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_PMR_DEL_FIXED_VALUES NAME/VALUES :\t ID: " + ID;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_DEL_FIXED_VALUES()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_PMR_DEL_FIXED_VALUES(?,?,?,?)} ");
            cstmt.setInt(1, ID);
            cstmt.registerOutParameter(2, Types.VARCHAR);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_PMR_DEL_FIXED_VALUES NAME/VALUES :\t(pCode = " +
                                            cstmt.getString(2) + "PDesc = " +
                                            cstmt.getString(3) + "pMsg = " +
                                            cstmt.getString(4), "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_DEL_FIXED_VALUES()", "DEBUG");
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            cstmt.close();
        }
        catch(SQLException ex)
        {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_DEL_FIXED_VALUES()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_PMR_EDIT_FIXED_VALUES with the int ID, the new value and the year, and OUT slots 4
     * to 6. It returns [out 4, out 5, out 6] and closes the statement. value and Year are strings,
     * so no numeric check happens in Java.
     */
    @Override
    public ArrayList PRC_PMR_EDIT_FIXED_VALUES(Connection con, int ID, String value, String Year)
    {
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_PMR_EDIT_FIXED_VALUES NAME/VALUES :\t ID: " + ID
                                    + ", value: " + value
                                    + ", Year: " + Year;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_EDIT_FIXED_VALUES()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_PMR_EDIT_FIXED_VALUES(?,?,?,?,?,?)} ");
            cstmt.setInt(1, ID);
            cstmt.setString(2, value);
            cstmt.setString(3, Year);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_PMR_EDIT_FIXED_VALUES NAME/VALUES :\t(pCode = " +
                                            cstmt.getString(4) + "PDesc = " +
                                            cstmt.getString(5) + "pMsg = " +
                                            cstmt.getString(6), "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_EDIT_FIXED_VALUES()", "DEBUG");
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));
            cstmt.close();
        }
        catch(SQLException ex)
        {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_EDIT_FIXED_VALUES()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    
  
    /**
     * Runs PRC_PMR_TRANSFER_FIXED with year at 1 and organisation name at 2, and OUT slots 3 to 5.
     * It returns [out 3, out 4, out 5] and closes the statement.
     */
    @Override
    public ArrayList PRC_PMR_TRANSFER_FIXED(Connection con, String Year, String orgName)
    {
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_PMR_TRANSFER_FIXED NAME/VALUES :\t Year: " + Year
                                    + ", orgName: " + orgName;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_TRANSFER_FIXED()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_PMR_TRANSFER_FIXED(?,?,?,?,?)} ");
            cstmt.setString(1, Year);
            cstmt.setString(2, orgName);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_PMR_TRANSFER_FIXED NAME/VALUES :\t(pCode = " +
                                            cstmt.getString(3) + "PDesc = " +
                                            cstmt.getString(4) + "pMsg = " +
                                            cstmt.getString(5), "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_TRANSFER_FIXED()", "DEBUG");
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            cstmt.close();
        }
        catch(SQLException ex)
        {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_TRANSFER_FIXED()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_PMR_CALCULATE_FORMULA_VALUES with orgName at 1 and Year at 2, the same order as the
     * Java parameters but the reverse of PRC_PMR_TRANSFER_FIXED. It returns [out 3, out 4, out 5]
     * and closes the statement.
     */
    @Override
    public ArrayList PRC_PMR_CALCULATE_FORMULA_VALUES(Connection con, String orgName, String Year)
    {
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_PMR_CALCULATE_FORMULA_VALUES NAME/VALUES :\t Year: " + Year
                                    + ", orgName: " + orgName;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_CALCULATE_FORMULA_VALUES()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_PMR_CALCULATE_FORMULA_VALUES(?,?,?,?,?)} ");
            // Organisation first, year second. Swapping these to match the transfer method would
            // send the year where the procedure expects the organisation.
            cstmt.setString(1, orgName);
            cstmt.setString(2, Year);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_PMR_CALCULATE_FORMULA_VALUES NAME/VALUES :\t(pCode = " +
                                            cstmt.getString(3) + "PDesc = " +
                                            cstmt.getString(4) + "pMsg = " +
                                            cstmt.getString(5), "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_CALCULATE_FORMULA_VALUES()", "DEBUG");
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            cstmt.close();
        }
        catch(SQLException ex)
        {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_PMR_CALCULATE_FORMULA_VALUES()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_GET_CAT_INDICATORS with a category at position 1 and OUT slots 2 to 4. It returns
     * [statement, out 2, out 3, out 4] and leaves the statement open. Its log lines use the
     * PRC_GET_INDICATORS location string.
     */
    @Override
    public ArrayList PRC_GET_CAT_INDICATORS(Connection con, String Category)
    {
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_GET_CAT_INDICATORS NAME/VALUES :\t Category: " + Category;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_INDICATORS()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_GET_CAT_INDICATORS(?,?,?,?)} ");
            cstmt.setString(1, Category);
            cstmt.registerOutParameter(2, Types.VARCHAR);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_GET_INDICATORS NAME/VALUES :\t(pCode = " + cstmt.getString(2) +
                                            "PDesc = " + cstmt.getString(3) +
                                            "pMsg = " + cstmt.getString(4), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_INDICATORS()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
        }
        catch(SQLException ex)
        {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_INDICATORS()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_GET_PMR_ORGS_FROM_TYPE with a type string at position 1 and OUT slots 2 to 4. It
     * returns [statement, out 2, out 3, out 4] and leaves the statement open for the caller.
     */
    @Override
    public ArrayList PRC_GET_PMR_ORGS_FROM_TYPE(Connection con, String Type)
    {
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_GET_PMR_ORGS_FROM_TYPE NAME/VALUES :\t Type: " + Type;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_INDICATORS()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_GET_PMR_ORGS_FROM_TYPE(?,?,?,?)} ");
            cstmt.setString(1, Type);
            cstmt.registerOutParameter(2, Types.VARCHAR);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_GET_INDICATORS NAME/VALUES :\t(pCode = " + cstmt.getString(2) +
                                            "PDesc = " + cstmt.getString(3) +
                                            "pMsg = " + cstmt.getString(4), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_ORGS_FROM_TYPE()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
        }
        catch(SQLException ex)
        {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_PMR_ORGS_FROM_TYPE()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_GET_CURRENCY with no IN values and OUT slots 1 to 3. It returns [statement, out 1,
     * out 2, out 3] and leaves the statement open.
     */
    @Override
    public ArrayList PRC_GET_CURRENCY(Connection con)
    {
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_GET_CURRENCY NAME/VALUES :\t NO INPUT PARAM";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_CURRENCY()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_GET_CURRENCY(?,?,?)} ");
            cstmt.registerOutParameter(1, Types.VARCHAR);
            cstmt.registerOutParameter(2, Types.VARCHAR);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_GET_CURRENCY NAME/VALUES :\t(pCode = " + cstmt.getString(1) +
                                            "PDesc = " + cstmt.getString(2) +
                                            "pMsg = " + cstmt.getString(3), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_CURRENCY()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
        }
        catch(SQLException ex)
        {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_CURRENCY()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_VALIDATE_DATA with the file id as a string at position 1 and OUT slots 2 to 4. It
     * returns [out 2, out 3, out 4] and closes the statement. Prc_Data_Transfer takes the file id
     * as an int, so callers convert between the two forms.
     */
    @Override
    public ArrayList PRC_VALIDATE_DATA(Connection con, String fileID)
    {
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_VALIDATE_DATA NAME/VALUES :\t fileID: " + fileID;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_VALIDATE_DATA()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_VALIDATE_DATA(?,?,?,?)} ");
            cstmt.setString(1, fileID);
            cstmt.registerOutParameter(2, Types.VARCHAR);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_VALIDATE_DATA NAME/VALUES :\t(pCode = " + cstmt.getString(2) +
                                            "PDesc = " + cstmt.getString(3) +
                                            "pMsg = " + cstmt.getString(4), "PMN-DAL.pmn.database.mysql.procedures.PRC_VALIDATE_DATA()", "DEBUG");
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            cstmt.close();
        }
        catch(SQLException ex)
        {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_VALIDATE_DATA()", "DEBUG");
            closeStatement();
        }
        return arr;
    }
    
        /**
     * Add Currency
     * @param con
     * @param CURRENCY_NAME
     * @param CURRENCY_VALUE
     * @param CURRENCY_YEAR
     * @return
     */
    @Override
    public ArrayList PRC_ADD_CURRENCY(Connection con, String CURRENCY_NAME, String CURRENCY_VALUE, String CURRENCY_YEAR)
    {
        // Binds name, value and year as strings at 1 to 3, with OUT slots 4 to 6. The three OUT
        // strings come back and the statement is closed. An empty list means a SQLException was
        // logged.
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_ADD_CURRENCY NAME/VALUES :\t CURRENCY_NAME: " + CURRENCY_NAME
                                    + ", CURRENCY_VALUE: " + CURRENCY_VALUE
                                    + ", CURRENCY_YEAR: " + CURRENCY_YEAR;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ADD_CURRENCY()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_ADD_CURRENCY(?,?,?,?,?,?)} ");
            cstmt.setString(1, CURRENCY_NAME);
            cstmt.setString(2, CURRENCY_VALUE);
            cstmt.setString(3, CURRENCY_YEAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_ADD_CURRENCY NAME/VALUES :\t(pCode = " +
                                            cstmt.getString(4) + "PDesc = " +
                                            cstmt.getString(5) + "pMsg = " +
                                            cstmt.getString(6), "PMN-DAL.pmn.database.mysql.procedures.PRC_ADD_CURRENCY()", "DEBUG");
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));
            cstmt.close();
        }
        catch(SQLException ex)
        {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ADD_CURRENCY()", "DEBUG");
            closeStatement();
        }
        return arr;
    }
    
    /**
     * Edit Currency
     * @param con
     * @param CURRENCY_ID
     * @param CURRENCY_NAME
     * @param CURRENCY_VALUE
     * @param CURRENCY_YEAR
     * @return
     */
    @Override
    public ArrayList PRC_EDIT_CURRENCY(Connection con, int CURRENCY_ID, String CURRENCY_NAME, String CURRENCY_VALUE, String CURRENCY_YEAR)
    {
        // Binds the int CURRENCY_ID at 1, then name, value and year as strings, with OUT slots 5
        // to 7. The list holds [out 5, out 6, out 7] and the statement is closed.
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_EDIT_CURRENCY NAME/VALUES :\t CURRENCY_ID: " + CURRENCY_ID
                                    + ", CURRENCY_NAME: " + CURRENCY_NAME
                                    + ", CURRENCY_VALUE: " + CURRENCY_VALUE
                                    + ", CURRENCY_YEAR: " + CURRENCY_YEAR;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_CURRENCY()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_EDIT_CURRENCY(?,?,?,?,?,?,?)} ");
            cstmt.setInt(1, CURRENCY_ID);
            cstmt.setString(2, CURRENCY_NAME);
            cstmt.setString(3, CURRENCY_VALUE);
            cstmt.setString(4, CURRENCY_YEAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_EDIT_CURRENCY NAME/VALUES :\t(pCode = " +
                                            cstmt.getString(5) + "PDesc = " +
                                            cstmt.getString(6) + "pMsg = " +
                                            cstmt.getString(7), "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_CURRENCY()", "DEBUG");
            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));
            cstmt.close();
        }
        catch(SQLException ex)
        {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_CURRENCY()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_DELETE_CURRENCY with the int id and OUT slots 2 to 4. It returns [out 2, out 3, out
     * 4] and closes the statement.
     */
    @Override
    public ArrayList PRC_DELETE_CURRENCY(Connection con, int CURRENCY_ID)
    {
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_DELETE_CURRENCY NAME/VALUES :\t CURRENCY_ID: " + CURRENCY_ID;

            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_DELETE_CURRENCY()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_DELETE_CURRENCY(?,?,?,?)} ");
            cstmt.setInt(1, CURRENCY_ID);
            cstmt.registerOutParameter(2, Types.VARCHAR);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_DELETE_CURRENCY NAME/VALUES :\t(pCode = " + cstmt.getString(2) +
                                            "PDesc = " + cstmt.getString(3) +
                                            "pMsg = " + cstmt.getString(4), "PMN-DAL.pmn.database.mysql.procedures.PRC_DELETE_CURRENCY()", "DEBUG");
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            cstmt.close();
        }
        catch(SQLException ex)
        {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_DELETE_CURRENCY()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_ADD_REGION with a region name and a province name, both strings, and OUT slots 3 to
     * 5. It returns [out 3, out 4, out 5] and closes the statement. The province is passed by
     * name, not by id.
     */
    @Override
    public ArrayList PRC_ADD_REGION(Connection con, String REGION_NAME, String REGION_PROVINCE)
    {
        ArrayList arr = new ArrayList();
        try
        {
            String debugString = "IN PARAM PRC_ADD_REGION NAME/VALUES :\t REGION_NAME: " + REGION_NAME
                                    + ", REGION_PROVINCE: " + REGION_PROVINCE;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ADD_REGION()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_ADD_REGION(?,?,?,?,?)} ");
            cstmt.setString(1, REGION_NAME);
            cstmt.setString(2, REGION_PROVINCE);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_ADD_REGION NAME/VALUES :\t(pCode = " + cstmt.getString(3)
                    + "PDesc = " + cstmt.getString(4) + "pMsg = " + cstmt.getString(5),
                    "PMN-DAL.pmn.database.mysql.procedures.PRC_ADD_REGION()", "DEBUG");
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            cstmt.close();
        }
        catch(SQLException ex)
        {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ADD_REGION()", "DEBUG");
            closeStatement();
        }
        return arr;
    }
    

    
    
    /**
     * Runs PRC_EDIT_REGION with the int REGION_ID, the new name and the province name, and OUT
     * slots 4 to 6. It returns [out 4, out 5, out 6] and closes the statement.
     */
    @Override
    public ArrayList PRC_EDIT_REGION(Connection con, int REGION_ID, String REGION_NAME, String REGION_PROVINCE) {
        ArrayList arr = new ArrayList();
         try{
              String debugString = "IN PARAM PRC_EDIT_REGION NAME/VALUES :\t REGION_ID: "+ REGION_ID+ ", "
                      + "REGION_NAME: "+ REGION_NAME+ ", "
                      + "REGION_PROVINCE: "+ REGION_PROVINCE;
              b_Logic.log_Varification_Error(debugString
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_REGION()"
                                             ,"DEBUG");
              cstmt = con.prepareCall("{ call PRC_EDIT_REGION(?,?,?,?,?,?)} ");
              cstmt.setInt(1, REGION_ID);
              cstmt.setString(2, REGION_NAME);
              cstmt.setString(3, REGION_PROVINCE);
              
              cstmt.registerOutParameter(4, Types.VARCHAR);
              cstmt.registerOutParameter(5, Types.VARCHAR);
              cstmt.registerOutParameter(6, Types.VARCHAR);
              
              cstmt.execute();
              b_Logic.log_Varification_Error("OUT PARAM PRC_EDIT_REGION NAME/VALUES :\t"
                      +"(pCode = " +cstmt.getString(4)
                      +             "PDesc = " +cstmt.getString(5)                        
                      +             "pMsg = " +cstmt.getString(6) 
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_REGION()"
                                             ,"DEBUG");
              
              arr.add(cstmt.getString(4));
              arr.add(cstmt.getString(5));
              arr.add(cstmt.getString(6));              
              cstmt.close();
       }catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                          ,"PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_REGION()"
                                          ,"DEBUG");
            closeStatement();
        }
       return arr;
    }

    /**
     * Runs PRC_DELETE_REGION with the int REGION_ID and OUT slots 2 to 4. It returns [out 2, out
     * 3, out 4] and closes the statement, or returns an empty list on SQLException.
     */
    @Override
    public ArrayList PRC_DELETE_REGION(Connection con, int REGION_ID) {
         ArrayList arr = new ArrayList();
         try{
              String debugString = "IN PARAM PRC_DELETE_REGION NAME/VALUES :\t REGION_ID: "+ REGION_ID;
              b_Logic.log_Varification_Error(debugString
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_DELETE_REGION()"
                                             ,"DEBUG");
              cstmt = con.prepareCall("{ call PRC_DELETE_REGION(?,?,?,?)} ");           
              cstmt.setInt(1, REGION_ID);              
              
              cstmt.registerOutParameter(2, Types.VARCHAR);
              cstmt.registerOutParameter(3, Types.VARCHAR);
              cstmt.registerOutParameter(4, Types.VARCHAR);
              
              cstmt.execute();
              b_Logic.log_Varification_Error("OUT PARAM PRC_DELETE_REGION NAME/VALUES :\t"
                      +"(pCode = " +cstmt.getString(2)
                      +             "PDesc = " +cstmt.getString(3)                        
                      +             "pMsg = " +cstmt.getString(4) 
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_DELETE_REGION()"
                                             ,"DEBUG");
              
              arr.add(cstmt.getString(2));
              arr.add(cstmt.getString(3));
              arr.add(cstmt.getString(4));              
              cstmt.close();
       }catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                          ,"PMN-DAL.pmn.database.mysql.procedures.PRC_DELETE_REGION()"
                                          ,"DEBUG");
            closeStatement();
        }
       return arr;
    }

    
    /**
     * Runs PRC_ME_GET_PROVINCE with no IN values and OUT slots 1 to 3. It returns [statement, out
     * 1, out 2, out 3] and leaves the statement open for the caller.
     */
    @Override
    public ArrayList PRC_ME_GET_PROVINCE(Connection con) {
        ArrayList arr = new ArrayList();
         try{
              String debugString = "IN PARAM PRC_ME_GET_PROVINCE NAME/VALUES :\t NO INPUT PARAM";
              b_Logic.log_Varification_Error(debugString
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_PROVINCE()"
                                             ,"DEBUG");
              cstmt = con.prepareCall("{ call PRC_ME_GET_PROVINCE(?,?,?)} ");           
              
              cstmt.registerOutParameter(1, Types.VARCHAR);
              cstmt.registerOutParameter(2, Types.VARCHAR);
              cstmt.registerOutParameter(3, Types.VARCHAR);
              
              cstmt.execute();
              b_Logic.log_Varification_Error("OUT PARAM PRC_ME_GET_PROVINCE NAME/VALUES :\t"
                      +"(pCode = " +cstmt.getString(1)
                      +             "PDesc = " +cstmt.getString(2)                        
                      +             "pMsg = " +cstmt.getString(3) 
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_PROVINCE()"
                                             ,"DEBUG");
              
              arr.add(cstmt);
              arr.add(cstmt.getString(1));
              arr.add(cstmt.getString(2));
              arr.add(cstmt.getString(3));
              
       }catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                          ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_PROVINCE()"
                                          ,"DEBUG");
            closeStatement();
        }
       return arr;
    }

    /**
     * Runs PRC_ME_ADD_DISTRICT with the district name and the province name it belongs to, and OUT
     * slots 3 to 5. It returns [out 3, out 4, out 5] and closes the statement.
     */
    @Override
    public ArrayList PRC_ME_ADD_DISTRICT(Connection con, String P_DISTRICT_NAME, String P_PROVINCE_NAME) {
        ArrayList arr = new ArrayList();
         try{
              String debugString = "IN PARAM PRC_ME_ADD_DISTRICT NAME/VALUES :\t P_DISTRICT_NAME: "+ P_DISTRICT_NAME+", "+ "P_PROVINCE_NAME: "+ P_PROVINCE_NAME;
              b_Logic.log_Varification_Error(debugString
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_DISTRICT()"
                                             ,"DEBUG");
              cstmt = con.prepareCall("{ call PRC_ME_ADD_DISTRICT(?,?,?,?,?)} ");           
              cstmt.setString(1, P_DISTRICT_NAME);
              cstmt.setString(2, P_PROVINCE_NAME);
              
              cstmt.registerOutParameter(3, Types.VARCHAR);
              cstmt.registerOutParameter(4, Types.VARCHAR);
              cstmt.registerOutParameter(5, Types.VARCHAR);
              
              cstmt.execute();
              b_Logic.log_Varification_Error("OUT PARAM PRC_ME_ADD_DISTRICT NAME/VALUES :\t"
                      +"(pCode = " +cstmt.getString(3)
                      +             "PDesc = " +cstmt.getString(4)                        
                      +             "pMsg = " +cstmt.getString(5) 
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_DISTRICT()"
                                             ,"DEBUG");
              
              arr.add(cstmt.getString(3));
              arr.add(cstmt.getString(4));
              arr.add(cstmt.getString(5));              
              cstmt.close();
       }catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                          ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_DISTRICT()"
                                          ,"DEBUG");
            closeStatement();
        }
       return arr;
    }

    /**
     * Runs PRC_ME_GET_DISTRICT with no IN values and OUT slots 1 to 3. It returns [statement, out
     * 1, out 2, out 3] and leaves the statement open. The PRC_ME_GET_DISTRICT_PROVINCE wrapper is
     * the variant that filters by province.
     */
    @Override
    public ArrayList PRC_ME_GET_DISTRICT(Connection con) {
        ArrayList arr = new ArrayList();
         try{
              String debugString = "IN PARAM PRC_ME_GET_DISTRICT NAME/VALUES :\t NO INPUT PARAM";
              b_Logic.log_Varification_Error(debugString
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DISTRICT()"
                                             ,"DEBUG");
              cstmt = con.prepareCall("{ call PRC_ME_GET_DISTRICT(?,?,?)} ");           
              
              cstmt.registerOutParameter(1, Types.VARCHAR);
              cstmt.registerOutParameter(2, Types.VARCHAR);
              cstmt.registerOutParameter(3, Types.VARCHAR);
              
              cstmt.execute();
              b_Logic.log_Varification_Error("OUT PARAM PRC_ME_GET_DISTRICT NAME/VALUES :\t"
                      +"(pCode = " +cstmt.getString(1)
                      +             "PDesc = " +cstmt.getString(2)                        
                      +             "pMsg = " +cstmt.getString(3) 
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DISTRICT()"
                                             ,"DEBUG");
              
              arr.add(cstmt);
              arr.add(cstmt.getString(1));
              arr.add(cstmt.getString(2));
              arr.add(cstmt.getString(3));
              
       }catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                          ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DISTRICT()"
                                          ,"DEBUG");
            closeStatement();
        }
       return arr;
    }

    
    /**
     * Runs PRC_MICROEYE_EDIT_DISTRICT with the int district id and the new name, and OUT slots 3
     * to 5. It returns [out 3, out 4, out 5] and closes the statement. Only the name is changed
     * here; no province is sent.
     */
    @Override
    public ArrayList PRC_MICROEYE_EDIT_DISTRICT(Connection con, int P_DISTRICT_ID, String P_DISTRICT_NAME) {
      ArrayList arr = new ArrayList();
         try{
              String debugString = "IN PARAM PRC_MICROEYE_EDIT_DISTRICT NAME/VALUES :\t P_DISTRICT_ID: "+ P_DISTRICT_ID+", "+ "P_DISTRICT_NAME: "+ P_DISTRICT_NAME;
              b_Logic.log_Varification_Error(debugString
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_DISTRICT()"
                                             ,"DEBUG");
              cstmt = con.prepareCall("{ call PRC_MICROEYE_EDIT_DISTRICT(?,?,?,?,?)} ");           
              cstmt.setInt(1, P_DISTRICT_ID);
              cstmt.setString(2, P_DISTRICT_NAME);
              
              cstmt.registerOutParameter(3, Types.VARCHAR);
              cstmt.registerOutParameter(4, Types.VARCHAR);
              cstmt.registerOutParameter(5, Types.VARCHAR);
              
              cstmt.execute();
              b_Logic.log_Varification_Error("OUT PARAM PRC_MICROEYE_EDIT_DISTRICT NAME/VALUES :\t"
                      +"(pCode = " +cstmt.getString(3)
                      +             "PDesc = " +cstmt.getString(4)                        
                      +             "pMsg = " +cstmt.getString(5) 
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_DISTRICT()"
                                             ,"DEBUG");
              
              arr.add(cstmt.getString(3));
              arr.add(cstmt.getString(4));
              arr.add(cstmt.getString(5));              
              cstmt.close();
       }catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                          ,"PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_DISTRICT()"
                                          ,"DEBUG");
            closeStatement();
        }
       return arr;
    }

    /**
     * Runs PRC_ME_DELETE_DISTRICT with the int district id and OUT slots 2 to 4. It returns [out
     * 2, out 3, out 4] and closes the statement.
     */
    @Override
    public ArrayList PRC_ME_DELETE_DISTRICT(Connection con, int P_DISTRICT_ID) {
        ArrayList arr = new ArrayList();
         try{
              String debugString = "IN PARAM PRC_ME_DELETE_DISTRICT NAME/VALUES :\t P_DISTRICT_ID: "+ P_DISTRICT_ID;            
              b_Logic.log_Varification_Error(debugString
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_DISTRICT()"
                                             ,"DEBUG");
              cstmt = con.prepareCall("{ call PRC_ME_DELETE_DISTRICT(?,?,?,?)} ");           
              cstmt.setInt(1, P_DISTRICT_ID);
              
              cstmt.registerOutParameter(2, Types.VARCHAR);
              cstmt.registerOutParameter(3, Types.VARCHAR);
              cstmt.registerOutParameter(4, Types.VARCHAR);
              
              cstmt.execute();
              b_Logic.log_Varification_Error("OUT PARAM PRC_ME_DELETE_DISTRICT NAME/VALUES :\t"
                      +"(pCode = " +cstmt.getString(2)
                      +             "PDesc = " +cstmt.getString(3)                        
                      +             "pMsg = " +cstmt.getString(4) 
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_DISTRICT()"
                                             ,"DEBUG");
              
              arr.add(cstmt.getString(2));
              arr.add(cstmt.getString(3));
              arr.add(cstmt.getString(4));              
              cstmt.close();
       }catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                          ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_DISTRICT()"
                                          ,"DEBUG");
            closeStatement();
        }
       return arr;
    }
    
    /**
     * Runs PRC_ME_ADD_TOWN with the town name and the name of its district, and OUT slots 3 to 5.
     * It returns [out 3, out 4, out 5] and closes the statement.
     */
    @Override
    public ArrayList PRC_ME_ADD_TOWN(Connection con, String P_TOWN_NAME, String P_DISTRICT_NAME) {
      ArrayList arr = new ArrayList();
         try{
              String debugString = "IN PARAM PRC_ME_ADD_TOWN NAME/VALUES :\t P_TOWN_NAME: "+ P_TOWN_NAME+", "+ "P_DISTRICT_NAME: "+ P_DISTRICT_NAME;
              b_Logic.log_Varification_Error(debugString
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_TOWN()"
                                             ,"DEBUG");
              cstmt = con.prepareCall("{ call PRC_ME_ADD_TOWN(?,?,?,?,?)} ");           
              cstmt.setString(1, P_TOWN_NAME);
              cstmt.setString(2, P_DISTRICT_NAME);
              
              cstmt.registerOutParameter(3, Types.VARCHAR);
              cstmt.registerOutParameter(4, Types.VARCHAR);
              cstmt.registerOutParameter(5, Types.VARCHAR);
              
              cstmt.execute();
              b_Logic.log_Varification_Error("OUT PARAM PRC_ME_ADD_TOWN NAME/VALUES :\t"
                      +"(pCode = " +cstmt.getString(3)
                      +             "PDesc = " +cstmt.getString(4)                        
                      +             "pMsg = " +cstmt.getString(5) 
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_TOWN()"
                                             ,"DEBUG");
              
              arr.add(cstmt.getString(3));
              arr.add(cstmt.getString(4));
              arr.add(cstmt.getString(5));              
              cstmt.close();
       }catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                          ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_TOWN()"
                                          ,"DEBUG");
            closeStatement();
        }
       return arr;
    }
    
    
     /**
      * Runs PRC_ME_GET_TOWN with no IN values and OUT slots 1 to 3. It returns [statement, out 1,
      * out 2, out 3] and leaves the statement open. PRC_ME_GET_DISTRICT_TOWN is the variant that
      * filters by district.
      */
     @Override
    public ArrayList PRC_ME_GET_TOWN(Connection con) {
        ArrayList arr = new ArrayList();
         try{
              String debugString = "IN PARAM PRC_ME_GET_TOWN NAME/VALUES :\t NO INPUT PARAM";
              b_Logic.log_Varification_Error(debugString
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_TOWN()"
                                             ,"DEBUG");
              cstmt = con.prepareCall("{ call PRC_ME_GET_TOWN(?,?,?)} ");           
              
              cstmt.registerOutParameter(1, Types.VARCHAR);
              cstmt.registerOutParameter(2, Types.VARCHAR);
              cstmt.registerOutParameter(3, Types.VARCHAR);
              
              cstmt.execute();
              b_Logic.log_Varification_Error("OUT PARAM PRC_ME_GET_TOWN NAME/VALUES :\t"
                      +"(pCode = " +cstmt.getString(1)
                      +             "PDesc = " +cstmt.getString(2)                        
                      +             "pMsg = " +cstmt.getString(3) 
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_TOWN()"
                                             ,"DEBUG");
              
              arr.add(cstmt);
              arr.add(cstmt.getString(1));
              arr.add(cstmt.getString(2));
              arr.add(cstmt.getString(3));
              
       }catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                          ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_TOWN()"
                                          ,"DEBUG");
            closeStatement();
        }
       return arr;
    }
    
    /**
     * Runs PRC_MICROEYE_EDIT_TOWN with the int town id and the new name, and OUT slots 3 to 5. It
     * returns [out 3, out 4, out 5] and closes the statement.
     */
    @Override
    public ArrayList PRC_MICROEYE_EDIT_TOWN(Connection con, int P_TOWN_ID, String P_TOWN_NAME) {
      ArrayList arr = new ArrayList();
         try{
              String debugString = "IN PARAM PRC_MICROEYE_EDIT_TOWN NAME/VALUES :\t P_TOWN_ID: "+ P_TOWN_ID+", "+ "P_TOWN_NAME: "+ P_TOWN_NAME;
              b_Logic.log_Varification_Error(debugString
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_TOWN()"
                                             ,"DEBUG");
              cstmt = con.prepareCall("{ call PRC_MICROEYE_EDIT_TOWN(?,?,?,?,?)} ");           
              cstmt.setInt(1, P_TOWN_ID);
              cstmt.setString(2, P_TOWN_NAME);
              
              cstmt.registerOutParameter(3, Types.VARCHAR);
              cstmt.registerOutParameter(4, Types.VARCHAR);
              cstmt.registerOutParameter(5, Types.VARCHAR);
              
              cstmt.execute();
              b_Logic.log_Varification_Error("OUT PARAM PRC_MICROEYE_EDIT_TOWN NAME/VALUES :\t"
                      +"(pCode = " +cstmt.getString(3)
                      +             "PDesc = " +cstmt.getString(4)                        
                      +             "pMsg = " +cstmt.getString(5) 
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_TOWN()"
                                             ,"DEBUG");
              
              arr.add(cstmt.getString(3));
              arr.add(cstmt.getString(4));
              arr.add(cstmt.getString(5));              
              cstmt.close();
       }catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                          ,"PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_TOWN()"
                                          ,"DEBUG");
            closeStatement();
        }
       return arr;
    }
    
    /**
     * Runs PRC_ME_DELETE_TOWN with the int town id and OUT slots 2 to 4. It returns [out 2, out 3,
     * out 4] and closes the statement, or returns an empty list on SQLException.
     */
    @Override
    public ArrayList PRC_ME_DELETE_TOWN(Connection con, int P_TOWN_ID) {
        ArrayList arr = new ArrayList();
         try{
              String debugString = "IN PARAM PRC_ME_DELETE_TOWN NAME/VALUES :\t P_TOWN_ID: "+ P_TOWN_ID;            
              b_Logic.log_Varification_Error(debugString
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_TOWN()"
                                             ,"DEBUG");
              cstmt = con.prepareCall("{ call PRC_ME_DELETE_TOWN(?,?,?,?)} ");           
              cstmt.setInt(1, P_TOWN_ID);
              
              cstmt.registerOutParameter(2, Types.VARCHAR);
              cstmt.registerOutParameter(3, Types.VARCHAR);
              cstmt.registerOutParameter(4, Types.VARCHAR);
              
              cstmt.execute();
              b_Logic.log_Varification_Error("OUT PARAM PRC_ME_DELETE_TOWN NAME/VALUES :\t"
                      +"(pCode = " +cstmt.getString(2)
                      +             "PDesc = " +cstmt.getString(3)                        
                      +             "pMsg = " +cstmt.getString(4) 
                                             ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_TOWN()"
                                             ,"DEBUG");
              
              arr.add(cstmt.getString(2));
              arr.add(cstmt.getString(3));
              arr.add(cstmt.getString(4));              
              cstmt.close();
       }catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                          ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_TOWN()"
                                          ,"DEBUG");
            closeStatement();
        }
       return arr;
    }
    
    
    /**
     * Runs PRC_ME_ADD_INDICATOR with a single name at position 1 and OUT slots 2 to 4. It returns
     * [out 2, out 3, out 4] and closes the statement. Unlike addIndicator, no description or user
     * is sent.
     */
    @Override
    public ArrayList PRC_ME_ADD_INDICATOR(Connection con, String P_INDICATOR_NAME) {
        ArrayList arr = new ArrayList();
        
        try{
          String debugString = "IN PARAM PRC_ME_ADD_INDICATOR NAME/VALUES :\t P_INDICATOR_NAME: "+ P_INDICATOR_NAME;
         b_Logic.log_Varification_Error(debugString
                                        ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_INDICATOR()"
                                        ,"DEBUG");
          cstmt = con.prepareCall("{ call PRC_ME_ADD_INDICATOR(?,?,?,?)} ");
          cstmt.setString(1, P_INDICATOR_NAME);
          
          cstmt.registerOutParameter(2, Types.VARCHAR);
          cstmt.registerOutParameter(3, Types.VARCHAR);
          cstmt.registerOutParameter(4, Types.VARCHAR);
          cstmt.execute();
         b_Logic.log_Varification_Error("OUT PARAM PRC_ME_ADD_INDICATOR NAME/VALUES :\t"
                 +"(pCode = " +cstmt.getString(2)
                 +             "PDesc = " +cstmt.getString(3)                        
                 +             "pMsg = " +cstmt.getString(4) 
                                        ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_INDICATOR()"
                                        ,"DEBUG");
          arr.add(cstmt.getString(2));
          arr.add(cstmt.getString(3));
          arr.add(cstmt.getString(4));
          cstmt.close();
        }catch (SQLException ex) {
           b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace())
                                         ,"PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_INDICATOR()"
                                         ,"DEBUG");
           closeStatement();
        }
        return arr; 
    }    

    /**
     * Runs PRC_ME_GET_INDICATORS with no IN values and OUT slots 1 to 3. It returns [statement,
     * out 1, out 2, out 3] and leaves the statement open. The list is typed ArrayList<Object> but
     * is returned as a raw ArrayList, so callers see no difference.
     */
    @Override
    public ArrayList PRC_ME_GET_INDICATORS(Connection con) {
        ArrayList<Object> arr = new ArrayList<>();
        try {
            String debugString = "IN PARAM PRC_ME_GET_INDICATORS NAME/VALUES :\t NO INPUT PARAM";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_INDICATORS()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_ME_GET_INDICATORS(?,?,?)} ");
            cstmt.registerOutParameter(1,Types.VARCHAR);
            cstmt.registerOutParameter(2,Types.VARCHAR);
            cstmt.registerOutParameter(3,Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_ME_GET_INDICATORS NAME/VALUES :"
                    + "\t(pCode = "+ cstmt.getString(1) + "PDesc = "+ cstmt.getString(2)+ "pMsg = "+ cstmt.getString(3)
                    +"", "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_INDICATORS()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
           
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_INDICATORS()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_MICROEYE_EDIT_INDICATOR with the int indicator id and the new name, and OUT slots 3
     * to 5. It returns [out 3, out 4, out 5] and closes the statement.
     */
    @Override
    public ArrayList PRC_MICROEYE_EDIT_INDICATOR(Connection con, int P_INDICATOR_ID, String P_INDICATOR_NAME) {
        ArrayList<Object> arr = new ArrayList<>();
        try {
            String  debugString = "IN PARAM PRC_MICROEYE_EDIT_INDICATOR NAME/VALUES :\t P_INDICATOR_ID: " + P_INDICATOR_ID + ", P_INDICATOR_NAME: " + P_INDICATOR_NAME + "";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_INDICATOR()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_MICROEYE_EDIT_INDICATOR(?,?,?,?,?)} ");
            cstmt.setInt(1, P_INDICATOR_ID);
            cstmt.setString(2, P_INDICATOR_NAME);
            cstmt.registerOutParameter(3,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5,java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_MICROEYE_EDIT_INDICATOR NAME/VALUES :"
                    + "\t(pCode = "+ cstmt.getString(3) + "PDesc = "+ cstmt.getString(4)+ "pMsg = "+ cstmt.getString(5)
                    +"", "PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_INDICATOR()", "DEBUG");
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            cstmt.close();        
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_INDICATOR()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_ME_DELETE_INDICATORS with the int indicator id and OUT slots 2 to 4. It returns
     * [out 2, out 3, out 4] and closes the statement.
     */
    @Override
    public ArrayList PRC_ME_DELETE_INDICATORS(Connection con, int P_INDICATOR_ID) {
        ArrayList<Object> arr = new ArrayList<>();
        try {
            String debugString = "IN PARAM PRC_ME_DELETE_INDICATORS NAME/VALUES :\t P_INDICATOR_ID: " + P_INDICATOR_ID + "";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_INDICATORS()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_ME_DELETE_INDICATORS(?,?,?,?)} ");
            cstmt.setInt(1, P_INDICATOR_ID);
            cstmt.registerOutParameter(2,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(3,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4,java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_ME_DELETE_INDICATORS NAME/VALUES :"
                    + "\t(pCode = "+ cstmt.getString(2) + "PDesc = "+ cstmt.getString(3)+ "pMsg = "+ cstmt.getString(4)
                    +"", "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_INDICATORS()", "DEBUG");
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            cstmt.close();        
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_INDICATORS()", "DEBUG");
            closeStatement();
        }
        return arr;
    }
   
    /**
     * Returns [Integer from out 8, pCode, PDesc, pMsg]. Element 0 is an Integer and the rest are
     * strings, so the list cannot be read as all strings. The statement is closed here.
     */
    @Override
    public ArrayList PRC_ME_ADD_BRANCH(Connection con, String P_BRANCH_NAME, String P_PROVINCE_NAME, String P_DISTRICT_NAME, String P_TOWN_NAME, String P_LONGITUDE, String P_LATITUDE, int P_FILE_ID) {
        ArrayList<Object> arr = new ArrayList<>();
        try {
            String debugString = "IN PARAM PRC_ME_ADD_BRANCH NAME/VALUES :\t P_BRANCH_NAME: " + P_BRANCH_NAME + ", P_PROVINCE_NAME: " + P_PROVINCE_NAME + ", P_DISTRICT_NAME: " + P_DISTRICT_NAME + ", P_TOWN_NAME: " + P_TOWN_NAME + ", P_LONGITUDE: " + P_LONGITUDE + ", P_LATITUDE: " + P_LATITUDE + ", P_FILE_ID: " + P_FILE_ID + "";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_BRANCH()", "DEBUG");
            // Eleven placeholders: seven IN values (place names, coordinates as text, and the int
            // file id at 7), then the INTEGER slot at 8 and the status slots 9 to 11.
            cstmt = con.prepareCall("{ call PRC_ME_ADD_BRANCH(?,?,?,?,?,?,?,?,?,?,?)} ");
            cstmt.setString(1, P_BRANCH_NAME);
            cstmt.setString(2, P_PROVINCE_NAME);
            cstmt.setString(3, P_DISTRICT_NAME);
            cstmt.setString(4, P_TOWN_NAME);
            // Longitude is bound before latitude here, at 5 and 6. PRC_MICROEYE_EDIT_BRANCHES
            // binds latitude first, so the two procedures take the coordinates in opposite orders.
            cstmt.setString(5, P_LONGITUDE);
            cstmt.setString(6, P_LATITUDE);
            cstmt.setInt(7, P_FILE_ID);
            // This slot is registered as INTEGER, unlike the VARCHAR file id slots elsewhere, so
            // getInt below reads it without conversion. A SQL NULL still reads as 0.
            cstmt.registerOutParameter(8,java.sql.Types.INTEGER);
            cstmt.registerOutParameter(9,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(10,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(11,java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_ME_ADD_BRANCH NAME/VALUES :"
                    + "\t(pCode = "+ cstmt.getString(9) + "PDesc = "+ cstmt.getString(10)+ "pMsg = "+ cstmt.getString(11)
                    +"", "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_BRANCH()", "DEBUG");
            arr.add(cstmt.getInt(8));
            arr.add(cstmt.getString(9));
            arr.add(cstmt.getString(10));
            arr.add(cstmt.getString(11));
            cstmt.close();
            
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_BRANCH()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_ME_GET_BRANCHES with no IN values and OUT slots 1 to 3. It returns [statement, out
     * 1, out 2, out 3] and leaves the statement open for the caller.
     */
    @Override
    public ArrayList PRC_ME_GET_BRANCHES(Connection con) {
        ArrayList<Object> arr = new ArrayList<>();
        try {
            String debugString = "IN PARAM PRC_ME_GET_BRANCHES NAME/VALUES :\t NO INPUT PARAM";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_BRANCHES()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_ME_GET_BRANCHES(?,?,?)} ");
            cstmt.registerOutParameter(1,Types.VARCHAR);
            cstmt.registerOutParameter(2,Types.VARCHAR);
            cstmt.registerOutParameter(3,Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_ME_GET_BRANCHES NAME/VALUES :"
                    + "\t(pCode = "+ cstmt.getString(1) + "PDesc = "+ cstmt.getString(2)+ "pMsg = "+ cstmt.getString(3)
                    +"", "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_BRANCHES()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_BRANCHES()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_MICROEYE_EDIT_BRANCHES with the int branch id, the new name and the coordinates,
     * and OUT slots 5 to 7. It returns [out 5, out 6, out 7] and closes the statement. Place names
     * are not sent, so only name and position can change here.
     */
    @Override
    public ArrayList PRC_MICROEYE_EDIT_BRANCHES(Connection con, int P_BRANCH_ID, String P_BRANCH_NAME, String P_LATITUDE, String P_LONGITUDE) {
        ArrayList<Object> arr = new ArrayList<>();
        try {
            String debugString = "IN PARAM PRC_MICROEYE_EDIT_BRANCHES NAME/VALUES :\t P_BRANCH_ID: " + P_BRANCH_ID + ", P_BRANCH_NAME: " + P_BRANCH_NAME + ", P_LATITUDE: " + P_LATITUDE + ", P_LONGITUDE: " + P_LONGITUDE + "";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_BRANCHES()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_MICROEYE_EDIT_BRANCHES(?,?,?,?,?,?,?)} ");
            cstmt.setInt(1, P_BRANCH_ID);
            cstmt.setString(2, P_BRANCH_NAME);
            // Latitude at 3 and longitude at 4, matching the Java parameter order. This is the
            // opposite of PRC_ME_ADD_BRANCH.
            cstmt.setString(3, P_LATITUDE);
            cstmt.setString(4, P_LONGITUDE);
            cstmt.registerOutParameter(5,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(6,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(7,java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_MICROEYE_EDIT_BRANCHES NAME/VALUES :"
                    + "\t(pCode = "+ cstmt.getString(5) + "PDesc = "+ cstmt.getString(6)+ "pMsg = "+ cstmt.getString(7)
                    +"", "PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_BRANCHES()", "DEBUG");
            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));
            
            cstmt.close();        
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_MICROEYE_EDIT_BRANCHES()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_ME_DELETE_BRANCH with the int branch id and OUT slots 2 to 4. It returns [out 2,
     * out 3, out 4] and closes the statement.
     */
    @Override
    public ArrayList PRC_ME_DELETE_BRANCH(Connection con, int P_BRANCH_ID) {
        ArrayList<Object> arr = new ArrayList<>();
        try {
            String debugString = "IN PARAM PRC_ME_DELETE_BRANCH NAME/VALUES :\t P_BRANCH_ID: " + P_BRANCH_ID + "";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_BRANCH()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_ME_DELETE_BRANCH(?,?,?,?)} ");
            cstmt.setInt(1, P_BRANCH_ID);
            cstmt.registerOutParameter(2,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(3,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4,java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_ME_DELETE_BRANCH NAME/VALUES :"
                    + "\t(pCode = "+ cstmt.getString(2) + "PDesc = "+ cstmt.getString(3)+ "pMsg = "+ cstmt.getString(4)
                    +"", "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_BRANCH()", "DEBUG");
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            cstmt.close();        
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_BRANCH()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_ME_ADD_ORGANIZATION with the organisation name and its abbreviation, and OUT slots
     * 3 to 5. It returns [out 3, out 4, out 5] and closes the statement.
     */
    @Override
    public ArrayList PRC_ME_ADD_ORGANIZATION(Connection con, String P_ORGANIZATION_NAME, String P_ORG_ABV) {
        ArrayList<Object> arr = new ArrayList<>();
        try {
            String debugString = "IN PARAM PRC_ME_ADD_ORGANIZATION NAME/VALUES :\t P_ORGANIZATION_NAME: " + P_ORGANIZATION_NAME + ", P_ORG_ABV: " + P_ORG_ABV + "";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_ORGANIZATION()", "DEBUG");
        
            cstmt = con.prepareCall("{ call PRC_ME_ADD_ORGANIZATION(?,?,?,?,?)} ");
            cstmt.setString(1, P_ORGANIZATION_NAME);          
            cstmt.setString(2, P_ORG_ABV);          
            cstmt.registerOutParameter(3,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5,java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_ME_ADD_ORGANIZATION NAME/VALUES :"
                    + "\t(pCode = "+ cstmt.getString(3) + "PDesc = "+ cstmt.getString(4)+ "pMsg = "+ cstmt.getString(5)
                    +"", "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_ORGANIZATION()", "DEBUG");
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            cstmt.close();        
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_ORGANIZATION()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_ME_GET_ORGANIZATION with no IN values and OUT slots 1 to 3. It returns [statement,
     * out 1, out 2, out 3] and leaves the statement open for the caller.
     */
    @Override
    public ArrayList PRC_ME_GET_ORGANIZATION(Connection con) {
        ArrayList<Object> arr = new ArrayList<>();
        try {
            String debugString = "IN PARAM PRC_ME_GET_ORGANIZATION NAME/VALUES :\t NO INPUT PARAM";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_ORGANIZATION()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_ME_GET_ORGANIZATION(?,?,?)} ");
            cstmt.registerOutParameter(1,Types.VARCHAR);
            cstmt.registerOutParameter(2,Types.VARCHAR);
            cstmt.registerOutParameter(3,Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_ME_GET_ORGANIZATION NAME/VALUES :"
                    + "\t(pCode = "+ cstmt.getString(1) + "PDesc = "+ cstmt.getString(2)+ "pMsg = "+ cstmt.getString(3)
                    +"", "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_ORGANIZATION()", "DEBUG");
            arr.add(cstmt);
            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_ORGANIZATION()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_ME_EDIT_ORGANIZATION with the int organisation id, the new name and the
     * abbreviation, and OUT slots 4 to 6. It returns [out 4, out 5, out 6] and closes the
     * statement.
     */
    @Override
    public ArrayList PRC_ME_EDIT_ORGANIZATION(Connection con, int P_OID, String P_ORGANIZATION_NAME, String P_ORG_ABV) {
        ArrayList<Object> arr = new ArrayList<>();
        try {
            String debugString = "IN PARAM PRC_ME_EDIT_ORGANIZATION NAME/VALUES :\t P_OID: " + P_OID + ", P_ORGANIZATION_NAME: " + P_ORGANIZATION_NAME + ", P_ORG_ABV: " + P_ORG_ABV + "";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_EDIT_ORGANIZATION()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_ME_EDIT_ORGANIZATION(?,?,?,?,?,?)} ");           
            cstmt.setInt(1, P_OID);            
            cstmt.setString(2, P_ORGANIZATION_NAME);            
            cstmt.setString(3, P_ORG_ABV);            
            cstmt.registerOutParameter(4,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(5,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(6,java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_ME_EDIT_ORGANIZATION NAME/VALUES :"
                    + "\t(pCode = "+ cstmt.getString(4) + "PDesc = "+ cstmt.getString(5)+ "pMsg = "+ cstmt.getString(6)
                    +"", "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_EDIT_ORGANIZATION()", "DEBUG");
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));
            cstmt.close();        
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_EDIT_ORGANIZATION()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_ME_DEL_ORGANIZATION with the int organisation id and OUT slots 2 to 4. It returns
     * [out 2, out 3, out 4] and closes the statement.
     */
    @Override
    public ArrayList PRC_ME_DEL_ORGANIZATION(Connection con, int P_oID) {
        ArrayList<Object> arr = new ArrayList<>();
        try {
            String debugString = "IN PARAM PRC_ME_DEL_ORGANIZATION NAME/VALUES :\t P_oID: " + P_oID + "";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DEL_ORGANIZATION()", "DEBUG");
            cstmt = con.prepareCall("{ call PRC_ME_DEL_ORGANIZATION(?,?,?,?)} ");
            cstmt.setInt(1, P_oID);
            cstmt.registerOutParameter(2,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(3,java.sql.Types.VARCHAR);
            cstmt.registerOutParameter(4,java.sql.Types.VARCHAR);
            cstmt.execute();
            b_Logic.log_Varification_Error("OUT PARAM PRC_ME_DEL_ORGANIZATION NAME/VALUES :"
                    + "\t(pCode = "+ cstmt.getString(2) + "PDesc = "+ cstmt.getString(3)+ "pMsg = "+ cstmt.getString(4)
                    +"", "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DEL_ORGANIZATION()", "DEBUG");
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            cstmt.close();        
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DEL_ORGANIZATION()", "DEBUG");
            closeStatement();
        }
        return arr;
    }




    /**
     * Runs PRC_ME_FILE_DETAILS_ADD with seven IN values, a file id slot at 8 and status slots 9 to
     * 11. It returns [fileID as Integer, out 9, out 10, out 11] and closes the statement. It has
     * the same layout as pmr_FileUpload but against the ME procedure.
     */
    @Override
    public ArrayList PRC_ME_FILE_DETAILS_ADD(Connection con, String fileName, String path, Double totalLines, String fileSize, String userName, String orgName, String year) {
        int fileID = 0;
        ArrayList arr = new ArrayList();
        String debugString;

        // arr[0] ==> fileID, arr[1] ==> pCode, arr[2] ==> pDescription, arr[3] ==> pMsg
        try {
            debugString = "IN PARAM PRC_ME_FILE_DETAILS_ADD NAME/VALUES :\t fileName = " + fileName + ", path = " + path + ", totalLines = " + totalLines +
                    ", fileSize = " + fileSize + ", userName = " + userName + ", orgName = " + orgName + ", year = " + year;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_FILE_DETAILS_ADD()", "DEBUG");

            cstmt = con.prepareCall("{ call PRC_ME_FILE_DETAILS_ADD(?,?,?,?,?,?,?,?,?,?,?)} ");
            // IN variables
            cstmt.setString(1, fileName);
            cstmt.setString(2, path);
            // totalLines is unboxed here. A null Double throws NullPointerException, which the
            // SQLException catch does not handle.
            cstmt.setDouble(3, totalLines);
            cstmt.setString(4, fileSize);
            cstmt.setString(5, userName);
            cstmt.setString(6, orgName);
            cstmt.setString(7, year);

            // OUT variabls
            cstmt.registerOutParameter(8, Types.VARCHAR);
            cstmt.registerOutParameter(9, Types.VARCHAR);
            cstmt.registerOutParameter(10, Types.VARCHAR);
            cstmt.registerOutParameter(11, Types.VARCHAR);
            cstmt.execute();

            debugString = "OUT PARAM PRC_ME_FILE_DETAILS_ADD NAME/VALUES :\t(pCode = " + cstmt.getString(9) + "PDesc = " + cstmt.getString(10) + "pMsg = " + cstmt.getString(11);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_FILE_DETAILS_ADD()", "DEBUG");

            // The id slot is VARCHAR and is read with getInt, so the driver converts the text. A
            // SQL NULL yields 0.
            fileID = cstmt.getInt(8);

            // adding the output parameters to the array

            arr.add(fileID);
            arr.add(cstmt.getString(9));
            arr.add(cstmt.getString(10));
            arr.add(cstmt.getString(11));
            cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_FILE_DETAILS_ADD()", "DEBUG");
            closeStatement();
        }


        return arr;


    }

    /**
     * Runs PRC_ME_FILE_DETAILS_DEL with the file name and the deleting user, and OUT slots 3 to 5.
     * It returns the three status strings and closes the statement.
     */
    @Override
    public ArrayList PRC_ME_FILE_DETAILS_DEL(Connection con, String fileName, String deletedBy) {

        ArrayList arr = new ArrayList();
        String debugString;

        // arr[0] ==> pCode, arr[1] ==> pDescription, arr[2] ==> pMsg
        try {
            debugString = "IN PARAM PRC_ME_FILE_DETAILS_DEL NAME/VALUES :\t fileName = " + fileName + ", deletedBy = " + deletedBy;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_FILE_DETAILS_DEL()", "DEBUG");

            cstmt = con.prepareCall("{ call PRC_ME_FILE_DETAILS_DEL(?,?,?,?,?)} ");
            // IN variables
            cstmt.setString(1, fileName);
            cstmt.setString(2, deletedBy);

            // OUT variabls
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);

            cstmt.execute();

            debugString = "OUT PARAM PRC_ME_FILE_DETAILS_DEL NAME/VALUES :\t(pCode = " + cstmt.getString(3) + "PDesc = " + cstmt.getString(4) + "pMsg = " + cstmt.getString(5);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_FILE_DETAILS_DEL()", "DEBUG");

            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));

            cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_FILE_DETAILS_DEL()", "DEBUG");
            closeStatement();
        }


        return arr;


    }

    /**
     * Runs PRC_ME_ADD_INDICATOR_DATA with the int file id, the indicator name, the int branch id
     * and the value as a string, and OUT slots 5 to 7. It returns [out 5, out 6, out 7] and closes
     * the statement. The file id normally comes from index 0 of PRC_ME_FILE_DETAILS_ADD's result.
     */
    @Override
    public ArrayList PRC_ME_ADD_INDICATOR_DATA(Connection con, int P_FILE_ID, String P_INDICATOR_NAME, int P_BRANCH_ID, String P_VALUE) {

        ArrayList arr = new ArrayList();
        String debugString;

        // arr[0] ==> pCode, arr[1] ==> pDescription, arr[2] ==> pMsg
        try {
            debugString = "IN PARAM PRC_ME_ADD_INDICATOR_DATA NAME/VALUES :\t P_FILE_ID: " + P_FILE_ID +
                    ", P_INDICATOR_NAME: " + P_INDICATOR_NAME + ", P_BRANCH_ID: " + P_BRANCH_ID + ", P_VALUE: " + P_VALUE;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_INDICATOR_DATA()", "DEBUG");

            // Seven placeholders: four IN values and three OUT slots.
            cstmt = con.prepareCall("{ call PRC_ME_ADD_INDICATOR_DATA(?,?,?,?,?,?,?)} ");
            // IN variables
            cstmt.setInt(1, P_FILE_ID);
            cstmt.setString(2, P_INDICATOR_NAME);
            cstmt.setInt(3, P_BRANCH_ID);
            cstmt.setString(4, P_VALUE);

            // OUT variabls
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);
            cstmt.registerOutParameter(7, Types.VARCHAR);

            cstmt.execute();

            debugString = "OUT PARAM PRC_ME_ADD_INDICATOR_DATA NAME/VALUES :\t(pCode = " + cstmt.getString(5) + "PDesc = " + cstmt.getString(6) + "pMsg = " + cstmt.getString(7);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_INDICATOR_DATA()", "DEBUG");

            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));
            arr.add(cstmt.getString(7));

            cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_ADD_INDICATOR_DATA()", "DEBUG");
            closeStatement();
        }


        return arr;


    }

    /**
     * Runs PRC_ME_GET_DATA with the year as an int and four OUT slots: an INTEGER at 2 and
     * VARCHARs at 3 to 5. It returns five elements: [statement, out 2 as Integer, out 3, out 4,
     * out 5]. The statement is left open, and index 1 is an Integer rather than a code string.
     */
    @Override
    public ArrayList PRC_ME_GET_DATA(Connection con, int PYEAR) {

        ArrayList arr = new ArrayList();
        String debugString;

        // arr[0] ==> callable statement, arr[1] ==> pCode, arr[2] ==> pDesc, arr[3] ==> pMsg
        try {
            debugString = "IN PARAM PRC_ME_GET_DATA NAME/VALUES :\t PYEAR: " + PYEAR;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DATA()", "DEBUG");

            cstmt = con.prepareCall("{ call PRC_ME_GET_DATA(?,?,?,?,?)} ");
            // IN variables
            cstmt.setInt(1, PYEAR);
            // OUT variabls
            cstmt.registerOutParameter(2, Types.INTEGER);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);

            cstmt.execute();

            // This line labels positions 2 to 4 as pCode, PDesc and pMsg. Position 5 reaches the
            // list at index 4 but is not logged.
            debugString = "OUT PARAM PRC_ME_GET_DATA NAME/VALUES :\t(pCode = " + cstmt.getString(2) + "PDesc = " + cstmt.getString(3) + "pMsg = " + cstmt.getString(4);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DATA()", "DEBUG");

            arr.add(cstmt);
            // getInt returns 0 for SQL NULL, so index 1 is 0 when the procedure leaves the slot
            // empty.
            arr.add(cstmt.getInt(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DATA()", "DEBUG");
            closeStatement();
        }

        return arr;
    }

    /**
     * Runs PRC_ME_GET_DISTRICT_PROVINCE with a province name at position 1 and OUT slots 2 to 4.
     * It returns [statement, out 2, out 3, out 4] and leaves the statement open for the caller.
     */
    @Override
    public ArrayList PRC_ME_GET_DISTRICT_PROVINCE(Connection con, String P_PROVINCE_NAME) {

        ArrayList arr = new ArrayList();
        String debugString;

        // arr[0] ==> callable statement, arr[1] ==> pCode, arr[2] ==> pDesc, arr[3] ==> pMsg
        try {
            debugString = "IN PARAM PRC_ME_GET_DISTRICT_PROVINCE NAME/VALUES :\t P_PROVINCE_NAME: " + P_PROVINCE_NAME;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DISTRICT_PROVINCE()", "DEBUG");

            cstmt = con.prepareCall("{ call PRC_ME_GET_DISTRICT_PROVINCE(?,?,?,?)} ");
            // IN variables
            cstmt.setString(1, P_PROVINCE_NAME);

            // OUT variabls
            // pCode, pDesc, pMsg
            cstmt.registerOutParameter(2, Types.VARCHAR);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.execute();

            debugString = "OUT PARAM PRC_ME_GET_DISTRICT_PROVINCE NAME/VALUES :\t(pCode = " + cstmt.getString(2) + "PDesc = " + cstmt.getString(3) + "pMsg = " + cstmt.getString(4);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DISTRICT_PROVINCE()", "DEBUG");

            arr.add(cstmt);
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DISTRICT_PROVINCE()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_ME_GET_DISTRICT_TOWN with a district name at position 1 and OUT slots 2 to 4. It
     * returns [statement, out 2, out 3, out 4] and leaves the statement open for the caller.
     */
    @Override
    public ArrayList PRC_ME_GET_DISTRICT_TOWN(Connection con, String P_DISTRICT_NAME) {

        ArrayList arr = new ArrayList();
        String debugString;

        // arr[0] ==> callable statement, arr[1] ==> pCode, arr[2] ==> pDesc, arr[3] ==> pMsg
        try {
            debugString = "IN PARAM PRC_ME_GET_DISTRICT_TOWN NAME/VALUES :\t P_DISTRICT_NAME: " + P_DISTRICT_NAME;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DISTRICT_TOWN()", "DEBUG");

            cstmt = con.prepareCall("{ call PRC_ME_GET_DISTRICT_TOWN(?,?,?,?)} ");
            // IN variables
            cstmt.setString(1, P_DISTRICT_NAME);

            // OUT variabls
            // pCode, pDesc, pMsg
            cstmt.registerOutParameter(2, Types.VARCHAR);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.execute();

            debugString = "OUT PARAM PRC_ME_GET_DISTRICT_TOWN NAME/VALUES :\t(pCode = " + cstmt.getString(2) + "PDesc = " + cstmt.getString(3) + "pMsg = " + cstmt.getString(4);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DISTRICT_TOWN()", "DEBUG");

            arr.add(cstmt);
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_GET_DISTRICT_TOWN()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_ADD_USER with the user name, the password and an access string, and OUT slots 4 to
     * 6. It returns [out 4, out 5, out 6] and closes the statement. The password is passed to the
     * procedure as given; only the debug text replaces it with asterisks.
     */
    @Override
    public ArrayList PRC_ADD_USER(Connection con, String P_USER_NAME, String P_PASSWORD, String P_ACCESS) {

        ArrayList arr = new ArrayList();
        String debugString;

        // arr[0] ==> pCode, arr[1] ==> pDesc, arr[2] ==> pMsg
        try {
            // The password is replaced by a fixed mask in the log text, so its value never reaches
            // the debug output. Keep this masking if more fields are logged.
            debugString = "IN PARAM PRC_ADD_USER NAME/VALUES :\t P_USER_NAME: " + P_USER_NAME +
                    ", P_PASSWORD: ****" + ", P_BRANCH_ID: " + P_ACCESS;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ADD_USER()", "DEBUG");

            cstmt = con.prepareCall("{ call PRC_ADD_USER(?,?,?,?,?,?)} ");
            // IN variables
            cstmt.setString(1, P_USER_NAME);
            cstmt.setString(2, P_PASSWORD);
            cstmt.setString(3, P_ACCESS);

            // OUT variabls
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);

            cstmt.execute();

            debugString = "OUT PARAM PRC_ADD_USER NAME/VALUES :\t(pCode = " + cstmt.getString(4) + "PDesc = " + cstmt.getString(5) + "pMsg = " + cstmt.getString(6);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ADD_USER()", "DEBUG");

            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));

            cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ADD_USER()", "DEBUG");
            closeStatement();
        }


        return arr;
    }

    /**
     * Runs PRC_EDIT_USER with the int user id, the new name and the new password, and OUT slots 4
     * to 6. It returns [out 4, out 5, out 6] and closes the statement. The log masks the password
     * and omits the id.
     */
    @Override
    public ArrayList PRC_EDIT_USER(Connection con, int P_ID, String P_USER_NAME, String P_PASSWORD) {

        ArrayList arr = new ArrayList();
        String debugString;

        // arr[0] ==> pCode, arr[1] ==> pDesc, arr[2] ==> pMsg
        try {
            // As in PRC_ADD_USER, the password appears only as a mask in the debug text.
            debugString = "IN PARAM PRC_EDIT_USER NAME/VALUES :\t P_USER_NAME: " + P_USER_NAME +
                    ", P_PASSWORD: ****";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_USER()", "DEBUG");

            cstmt = con.prepareCall("{ call PRC_EDIT_USER(?,?,?,?,?,?)} ");
            // IN variables
            cstmt.setInt(1, P_ID);
            cstmt.setString(2, P_USER_NAME);
            cstmt.setString(3, P_PASSWORD);

            // OUT variabls
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.registerOutParameter(5, Types.VARCHAR);
            cstmt.registerOutParameter(6, Types.VARCHAR);

            cstmt.execute();

            debugString = "OUT PARAM PRC_EDIT_USER NAME/VALUES :\t(pCode = " + cstmt.getString(4) + "PDesc = " + cstmt.getString(5) + "pMsg = " + cstmt.getString(6);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_USER()", "DEBUG");

            arr.add(cstmt.getString(4));
            arr.add(cstmt.getString(5));
            arr.add(cstmt.getString(6));

            cstmt.close();
        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_USER()", "DEBUG");
            closeStatement();
        }


        return arr;
    }

    /**
     * Runs the PRC_DEL_USER procedure (not PRC_DELETE_USER, despite the method name and log
     * labels) with the int user id and OUT slots 2 to 4. It returns [out 2, out 3, out 4] and
     * closes the statement.
     */
    @Override
    public ArrayList PRC_DELETE_USER(Connection con, int P_ID) {

        ArrayList arr = new ArrayList();
        String debugString;

        // arr[0] ==> pCode, arr[1] ==> pDesc, arr[2] ==> pMsg
        try {
            debugString = "IN PARAM PRC_DELETE_USER NAME/VALUES :\t P_ID: " + P_ID;
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_DELETE_USER()", "DEBUG");

            // The procedure name here differs from the method name, so search for PRC_DEL_USER
            // when tracing this call in the database.
            cstmt = con.prepareCall("{ call PRC_DEL_USER(?,?,?,?)} ");
            // IN variables
            cstmt.setInt(1, P_ID);

            // OUT variabls
            cstmt.registerOutParameter(2, Types.VARCHAR);
            cstmt.registerOutParameter(3, Types.VARCHAR);
            cstmt.registerOutParameter(4, Types.VARCHAR);

            cstmt.execute();

            debugString = "OUT PARAM PRC_DELETE_USER NAME/VALUES :\t(pCode = " + cstmt.getString(2) + "PDesc = " + cstmt.getString(3) + "pMsg = " + cstmt.getString(4);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_DELETE_USER()", "DEBUG");

            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            arr.add(cstmt.getString(4));
            cstmt.close();

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_DELETE_USER()", "DEBUG");
            closeStatement();
        }


        return arr;
    }

    /**
     * Runs PRC_GET_USER with no IN values and OUT slots 1 to 3. It returns [statement, out 1, out
     * 2, out 3] and leaves the statement open for the caller to read and close.
     */
    @Override
    public ArrayList PRC_GET_USER(Connection con) {
        ArrayList arr = new ArrayList();
        String debugString;

        // arr[0] ==> callable statement, arr[1] ==> pCode, arr[2] ==> pDesc, arr[3] ==> pMsg
        try {
            debugString = "IN PARAM PRC_GET_USER NAME/VALUES :\t " + " NO INPUT PARAM: ";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_USER()", "DEBUG");

            cstmt = con.prepareCall("{ call PRC_GET_USER(?,?,?)} ");
            // OUT variabls
            cstmt.registerOutParameter(1, Types.VARCHAR);
            cstmt.registerOutParameter(2, Types.VARCHAR);
            cstmt.registerOutParameter(3, Types.VARCHAR);

            cstmt.execute();

            debugString = "OUT PARAM PRC_GET_USER NAME/VALUES :\t(pCode = " + cstmt.getString(1) + "PDesc = " + cstmt.getString(2) + "pMsg = " + cstmt.getString(3);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_USER()", "DEBUG");

            arr.add(cstmt);
            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_USER()", "DEBUG");
            closeStatement();
        }
        return arr;
    }

    /**
     * Runs PRC_ME_DELETE_OTHER_MARKERS, which takes no IN values and so has nothing to narrow what
     * it removes. OUT slots are 1 to 3. It returns [out 1, out 2, out 3] and closes the statement.
     */
    @Override
    public ArrayList PRC_ME_DELETE_OTHER_MARKERS(Connection con) {
        ArrayList arr = new ArrayList();
        String debugString;


        // arr[0] ==> pCode, arr[1] ==> pDesc, arr[2] ==> pMsg
        try {
            debugString = "IN PARAM PRC_ME_DELETE_OTHER_MARKERS NAME/VALUES :\t " + " NO INPUT PARAM: ";
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_OTHER_MARKERS()", "DEBUG");

            // Three placeholders, all OUT.
            cstmt = con.prepareCall("{ call PRC_ME_DELETE_OTHER_MARKERS(?,?,?)} ");

            // OUT variabls
            cstmt.registerOutParameter(1, Types.VARCHAR);
            cstmt.registerOutParameter(2, Types.VARCHAR);
            cstmt.registerOutParameter(3, Types.VARCHAR);


            cstmt.execute();


            debugString = "OUT PARAM PRC_ME_DELETE_OTHER_MARKERS NAME/VALUES :\t(pCode = " + cstmt.getString(1) + "PDesc = " + cstmt.getString(2) + "pMsg = " + cstmt.getString(3);
            b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_OTHER_MARKERS()", "DEBUG");

            arr.add(cstmt.getString(1));
            arr.add(cstmt.getString(2));
            arr.add(cstmt.getString(3));
            cstmt.close();

        } catch (SQLException ex) {
            b_Logic.log_Varification_Error(ex.toString() + b_Logic.getStack(ex.getStackTrace()), "PMN-DAL.pmn.database.mysql.procedures.PRC_ME_DELETE_OTHER_MARKERS()", "DEBUG");
            closeStatement();
        }

        return arr;
    }

	
	/**
	 * Runs PRC_ME_ADD_OTHER_MARKERS with organisation name, type, latitude and longitude as
	 * strings, and OUT slots 5 to 7. It returns [out 5, out 6, out 7] and closes the statement.
	 * Coordinates are sent as text, so they are not checked as numbers in Java.
	 */
	@Override
	public ArrayList PRC_ME_ADD_OTHER_MARKERS(Connection con
			,String P_ORG_NAME , String P_TYPE
			, String P_LAT , String P_LONG) {
		ArrayList arr = new ArrayList();
  try{
	  String debugString = "IN PARAM PRC_ME_ADD_OTHER_MARKERS NAME/VALUES :\t "
				+ "P_ORG_NAME: "+P_ORG_NAME+", P_TYPE: "+P_TYPE+", P_LAT: "+P_LAT+", P_LONG: "+P_LONG;
      b_Logic.log_Varification_Error(debugString, 
			"PMN-DAL."+"pmn.database.mysql.procedures.PRC_ME_ADD_OTHER_MARKERS()","DEBUG"); 
  // Seven placeholders: four IN values and three OUT slots.
  cstmt = con.prepareCall("{ call PRC_ME_ADD_OTHER_MARKERS(?,?,?,?,?,?,?)} ");
  cstmt.setString(1, P_ORG_NAME);
  cstmt.setString(2, P_TYPE);
  cstmt.setString(3, P_LAT);
  cstmt.setString(4, P_LONG);
  cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
  cstmt.registerOutParameter(6, java.sql.Types.VARCHAR);
  cstmt.registerOutParameter(7, java.sql.Types.VARCHAR);
  
  
  cstmt.execute();

	debugString = "OUT PARAM PRC_ME_ADD_OTHER_MARKERS NAME/VALUES :\t"
  		            +"(pCode = "+cstmt.getString(5)+"PDesc = "+cstmt.getString(6)+"pMsg = "+cstmt.getString(7);
    b_Logic.log_Varification_Error(debugString, 
    		"PMN-DAL."+"pmn.database.mysql.procedures.PRC_ME_ADD_OTHER_MARKERS()","DEBUG");

    arr.add(cstmt.getString(5));
    arr.add(cstmt.getString(6));
    arr.add(cstmt.getString(7));
    cstmt.close();

    }
    catch(SQLException ex           ){
    	b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace()),
        		"PMN-DAL."+"pmn.database.mysql.procedures.PRC_ME_ADD_OTHER_MARKERS()",
        		"DEBUG");
    	closeStatement();
    }
    	return arr ;
	}
	

	
	
	/**
	 * Runs PRC_ME_GET_OTHER_MARKERS with no IN values and OUT slots 1 to 3. It returns [statement,
	 * out 1, out 2, out 3], and the caller must close the statement.
	 */
	@Override
		public ArrayList PRC_ME_GET_OTHER_MARKERS(Connection con) {

		
		ArrayList arr = new ArrayList();
	    try{    
	    	String debugString = "IN PARAM PRC_ME_GET_OTHER_MARKERS NAME/VALUES :\t "
					+ " NO INPUT PARAM: ";	        
	        b_Logic.log_Varification_Error(debugString, 
				"PMN-DAL."+"pmn.database.mysql.procedures.PRC_ME_GET_OTHER_MARKERS()","DEBUG"); 
	        cstmt = con.prepareCall("{ call PRC_ME_GET_OTHER_MARKERS(?,?,?)} ");
	        cstmt.registerOutParameter(1, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(2, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
		    
		    cstmt.execute();

		    debugString = "OUT PARAM PRC_ME_GET_OTHER_MARKERS NAME/VALUES :\t"
	            		  +"(pCode = "+cstmt.getString(1)+"PDesc = "+cstmt.getString(2)+"pMsg = "+cstmt.getString(3);
			b_Logic.log_Varification_Error(debugString, 
	    		"PMN-DAL."+"pmn.database.mysql.procedures.PRC_ME_GET_OTHER_MARKERS()","DEBUG");   
		    
		    // the open statement is handed back to the caller
		    arr.add(cstmt);
		    arr.add(cstmt.getString(1));
		    arr.add(cstmt.getString(2));
		    arr.add(cstmt.getString(3));

	    }
	    catch(SQLException ex           ){
	    	b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace()),
	        		"PMN-DAL."+"pmn.database.mysql.procedures.PRC_ME_GET_OTHER_MARKERS()",
	        		"DEBUG");
	    	closeStatement();
	    }
	    	return arr ;
		}


	
	/**
	 * Runs PRC_MW_GET_POTENTIAL_PROVINCE with a province name at position 1 and OUT slots 2 to 4.
	 * It returns [statement, out 2, out 3, out 4] and leaves the statement open for the caller.
	 */
	@Override
	public ArrayList PRC_MW_GET_POTENTIAL_PROVINCE(Connection con,String provinceName) {

	
	ArrayList arr = new ArrayList();
    try{
    	
    	String debugString = "IN PARAM PRC_MW_GET_POTENTIAL_PROVINCE NAME/VALUES :\t "
				+ "provinceName: "+provinceName;
          b_Logic.log_Varification_Error(debugString, 
			"PMN-DAL."+"pmn.database.mysql.procedures.PRC_MW_GET_POTENTIAL_PROVINCE()","DEBUG");  
    // Four placeholders: one IN value and three OUT slots.
    cstmt = con.prepareCall("{ call PRC_MW_GET_POTENTIAL_PROVINCE(?,?,?,?)} ");

    cstmt.setString(1, provinceName);
    cstmt.registerOutParameter(2, java.sql.Types.VARCHAR);
    cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
    cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);

    
	    
	    cstmt.execute();

  	    debugString = "OUT PARAM PRC_MW_GET_POTENTIAL_PROVINCE NAME/VALUES :\t"
		            +"(pCode = "+cstmt.getString(2)+"PDesc = "+cstmt.getString(3)+"pMsg = "+cstmt.getString(4);
	      b_Logic.log_Varification_Error(debugString, 
    		"PMN-DAL."+"pmn.database.mysql.procedures.PRC_MW_GET_POTENTIAL_PROVINCE()","DEBUG");   
	    
	    arr.add(cstmt);
	    arr.add(cstmt.getString(2));
	    arr.add(cstmt.getString(3));
	    arr.add(cstmt.getString(4));
    }
    catch(SQLException ex           ){
    	b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace()),
        		"PMN-DAL."+"pmn.database.mysql.procedures.PRC_MW_GET_POTENTIAL_PROVINCE()",
        		"DEBUG");
    	closeStatement();
    }
    	return arr ;
	}
	

/**
 * Runs RPT_CHART_OF_PROVISION_LM with eight string inputs, eight VARCHAR value slots at 9 to 16
 * and status slots 17 to 19. It returns eleven strings and closes the statement. The status
 * strings come first, then the value slots in a swapped order.
 */
@Override
	public ArrayList RPT_CHART_OF_PROVISION_LM(Connection con
			,String PYEAR_FIRST , String PYEAR_SEC
			, String PQUARTER_FIRST , String PQUARTER_SEC
			,String PINDICATOR_NAME , String PINDICATOR1
			, String PINDICATOR2 , String PINDICATOR3
			 ) {
		
		ArrayList arr = new ArrayList();
	    try{
	    	String debugString = "IN PARAM RPT_CHART_OF_PROVISION_LM NAME/VALUES :\t "
					+ "  PYEAR_FIRST: "+PYEAR_FIRST+" PYEAR_SEC: "+PYEAR_SEC+" PQUARTER_FIRST: "+PQUARTER_FIRST
					+ " PQUARTER_SEC: "+PQUARTER_SEC
					+ " PINDICATOR_NAME: "+PINDICATOR_NAME+" PINDICATOR1: "+PINDICATOR1+" PINDICATOR2: "+PINDICATOR2
					+ " PINDICATOR3: "+PINDICATOR3;
	          b_Logic.log_Varification_Error(debugString, 
				"PMN-DAL."+"pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION_LM()","DEBUG");     
	        // Nineteen placeholders: eight IN values, eight value slots and three status slots.
	        cstmt = con.prepareCall("{ "
	        		+ "call RPT_CHART_OF_PROVISION_LM(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)} ");
	        
	        cstmt.setString(1, PYEAR_FIRST);
	        cstmt.setString(2, PYEAR_SEC);
	        cstmt.setString(3, PQUARTER_FIRST);
	        cstmt.setString(4, PQUARTER_SEC);
	        cstmt.setString(5, PINDICATOR_NAME);
	        cstmt.setString(6, PINDICATOR1);
	        cstmt.setString(7, PINDICATOR2);
	        cstmt.setString(8, PINDICATOR3);
	        cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(10, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(11, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(12, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(13, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(14, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(15, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(16, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(17, java.sql.Types.VARCHAR);        
	        cstmt.registerOutParameter(18, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(19, java.sql.Types.VARCHAR);
        
	        cstmt.execute();

    	    debugString = "OUT PARAM RPT_CHART_OF_PROVISION_LM NAME/VALUES :\t"
    		            +"(pCode = "+cstmt.getString(17)+"PDesc = "+cstmt.getString(18)+"pMsg = "+cstmt.getString(19);
    	    b_Logic.log_Varification_Error(debugString, 
		    		"PMN-DAL."+"pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION_LM()","DEBUG");   

	        // The status values are read from the last three positions, 17 to 19, and placed at
	        // indices 0 to 2.
	        arr.add(cstmt.getString(17));
	        arr.add(cstmt.getString(18));
	        arr.add(cstmt.getString(19));
	        
	        arr.add(cstmt.getString(9));
	        arr.add(cstmt.getString(10));
	        // After 9 and 10, each following pair is swapped, so the list runs 9, 10, 12, 11, 14,
	        // 13, 16, 15. For example, index 5 holds out 12 and index 6 holds out 11.
	        arr.add(cstmt.getString(12));
	        arr.add(cstmt.getString(11));

	        arr.add(cstmt.getString(14));
	        arr.add(cstmt.getString(13));
	        arr.add(cstmt.getString(16));
	        arr.add(cstmt.getString(15));
	        // Every value was read as a String before this point, so closing the statement leaves
	        // the list complete.
	        cstmt.close();

	    }
	    catch(SQLException ex           ){
	    	b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace()),
	        		"PMN-DAL."+"pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION_LM()",
	        		"DEBUG");
	    	closeStatement();
	    }
	    	return arr ;
		}
	
	/**
	 * Runs PRC_MICROWATCH_MASTER_SHEET for a year and quarter, with OUT slots 3 to 5. It returns
	 * [statement, out 3, out 4, out 5] and leaves the statement open for the caller to read and
	 * close.
	 */
	@Override
	public ArrayList PRC_MICROWATCH_MASTER_SHEET(Connection con, String year, String quarter) {

		
		ArrayList arr = new ArrayList();
	    try{
	    	String debugString = "IN PARAM PRC_MICROWATCH_MASTER_SHEET NAME/VALUES :\t "
					+ "year: "+year+"quarter: "+quarter;
	          b_Logic.log_Varification_Error(debugString, 
				"PMN-DAL."+"pmn.database.mysql.procedures.PRC_MICROWATCH_MASTER_SHEET()","DEBUG");      
	      // Five placeholders: two IN values and three OUT slots.
	      cstmt = con.prepareCall("{ call "
	    		+ "PRC_MICROWATCH_MASTER_SHEET(?,?,?,?,?)} ");
	      cstmt.setString(1, year);
	      cstmt.setString(2, quarter);	      
	      cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
	      cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
	      cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
	      
	      cstmt.execute(); 

	      
	      debugString = "OUT PARAM PRC_MICROWATCH_MASTER_SHEET NAME/VALUES :\t"
  		            +"(pCode = "+cstmt.getString(3)+"PDesc = "+cstmt.getString(4)+"pMsg = "+cstmt.getString(5);
	      b_Logic.log_Varification_Error(debugString, 
    		"PMN-DAL."+"pmn.database.mysql.procedures.PRC_MICROWATCH_MASTER_SHEET()","DEBUG");   

		    
		    arr.add(cstmt);
		    arr.add(cstmt.getString(3));
		    arr.add(cstmt.getString(4));
		    arr.add(cstmt.getString(5));
	    }
	    catch(SQLException ex           ){
	    	b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace()),
	        		"PMN-DAL."+"pmn.database.mysql.procedures.PRC_MICROWATCH_MASTER_SHEET()",
	        		"DEBUG");
	    	closeStatement();
	    }
	    	return arr ;
		}
		
	
	
	/**
	 * Runs RPT_NUMBER_OF_UPLOADED_FILES for a year and quarter, with four VARCHAR OUT slots: a
	 * file count at 3 and status at 4 to 6. It returns [count, out 4, out 5, out 6] as strings and
	 * closes the statement. The count stays text, so callers parse it themselves.
	 */
	@Override
	public ArrayList RPT_NUMBER_OF_UPLOADED_FILES(Connection con, String year, String quarter) {

		
		ArrayList arr = new ArrayList();
	    try{
	    	String debugString = "IN PARAM RPT_NUMBER_OF_UPLOADED_FILES NAME/VALUES :\t "
					+ "year: "+year+"quarter: "+quarter;
	          b_Logic.log_Varification_Error(debugString, 
				"PMN-DAL."+"pmn.database.mysql.procedures.RPT_NUMBER_OF_UPLOADED_FILES()","DEBUG");     
	      // Six placeholders: two IN values and four OUT slots.
	      cstmt = con.prepareCall("{ call "
	    		+ "RPT_NUMBER_OF_UPLOADED_FILES(?,?,?,?,?,?)} ");
	      cstmt.setString(1, year);
	      cstmt.setString(2, quarter);	      
	      cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
	      cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
	      cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
	      cstmt.registerOutParameter(6, java.sql.Types.VARCHAR);
	      
	      cstmt.execute(); 

	      
	      debugString = "OUT PARAM RPT_NUMBER_OF_UPLOADED_FILES NAME/VALUES :\t"
			            +"(PNUMBER_OF_FILES = "+cstmt.getString(3)
			            +"pCode = "+cstmt.getString(4)
			            +"PDesc = "+cstmt.getString(5)+"pMsg = "+cstmt.getString(6);
			b_Logic.log_Varification_Error(debugString, 
					"PMN-DAL."+"pmn.database.mysql.procedures.RPT_NUMBER_OF_UPLOADED_FILES()","DEBUG");   


        // The count goes first, so the status code is at index 1 here, not index 0 as in the other
        // closing wrappers.
        arr.add(cstmt.getString(3));
        arr.add(cstmt.getString(4));
        arr.add(cstmt.getString(5));
        arr.add(cstmt.getString(6));
        
	    cstmt.close();

	    }
	    catch(SQLException ex           ){
	    	b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace()),
	        		"PMN-DAL."+"pmn.database.mysql.procedures.RPT_NUMBER_OF_UPLOADED_FILES()",
	        		"DEBUG");
	    	closeStatement();
	    }
	    	return arr ;
		}	
	
	

	
	
	
	/**
	 * Returns seven strings in parameter order: the MFI, MFB, RSP and OTHER counts (out 3 to 6),
	 * then code, desc and msg.
	 */
	@Override
	public  ArrayList RPT_NUMBER_OF_UPLOADED_FILES_PEER_GROUP(Connection con, String year, String quarter) {

		ArrayList arr = new ArrayList();
	    try{
	    	String debugString = "IN PARAM RPT_NUMBER_OF_UPLOADED_FILES_PEER_GROUP NAME/VALUES :\t "
					+ "year: "+year+"quarter: "+quarter;
	          b_Logic.log_Varification_Error(debugString, 
				"PMN-DAL."+"pmn.database.mysql.procedures.RPT_NUMBER_OF_UPLOADED_FILES_PEER_GROUP()","DEBUG");           
	      // Nine placeholders: two IN values, four count slots and three status slots.
	      cstmt = con.prepareCall("{ call "
	    		+ "RPT_NUMBER_OF_UPLOADED_FILES_PEER_GROUP(?,?,?,?,?,?,?,?,?)} ");
	      cstmt.setString(1, year);
	      cstmt.setString(2, quarter);	      
	      cstmt.registerOutParameter(3, java.sql.Types.VARCHAR);
	      cstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
	      cstmt.registerOutParameter(5, java.sql.Types.VARCHAR);
	      cstmt.registerOutParameter(6, java.sql.Types.VARCHAR);
	      cstmt.registerOutParameter(7, java.sql.Types.VARCHAR);
	      cstmt.registerOutParameter(8, java.sql.Types.VARCHAR);
	      cstmt.registerOutParameter(9, java.sql.Types.VARCHAR);

	      cstmt.execute(); 


	      debugString = "OUT PARAM RPT_NUMBER_OF_UPLOADED_FILES_PEER_GROUP NAME/VALUES :\t"
		            +"(PNUMBER_OF_FILES_MFI = "+cstmt.getString(3)
		            +"PNUMBER_OF_FILES_MFB = "+cstmt.getString(4)
		            +"PNUMBER_OF_FILES_RSP = "+cstmt.getString(5)
		            +"PNUMBER_OF_FILES_OTHER = "+cstmt.getString(6)
		            +"pCode = "+cstmt.getString(7)
		            +"PDesc = "+cstmt.getString(8)+"pMsg = "+cstmt.getString(9);
	      b_Logic.log_Varification_Error(debugString, 
    		"PMN-DAL."+"pmn.database.mysql.procedures.RPT_NUMBER_OF_UPLOADED_FILES_PEER_GROUP()","DEBUG");   

        

        // Callers index this list by position, so the values go in parameter order.
        arr.add(cstmt.getString(3));
        arr.add(cstmt.getString(4));
        arr.add(cstmt.getString(5));
        arr.add(cstmt.getString(6));
        arr.add(cstmt.getString(7));
        arr.add(cstmt.getString(8));
        arr.add(cstmt.getString(9));
        cstmt.close();

	    }
	    catch(SQLException ex           ){
	    	b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace()),
	        		"PMN-DAL."+"pmn.database.mysql.procedures.RPT_NUMBER_OF_UPLOADED_FILES_PEER_GROUP()",
	        		"DEBUG");
	    	closeStatement();
	    }
	    	return arr ;
		}	
	
	
	/**
	 * Runs RPT_CHART_OF_PROVISION_CHART_22 with two years and two quarters, six DOUBLE slots at 5
	 * to 10 and status slots 11 to 13. It returns [code, desc, msg, Q1 total, Q2 total, Q2 value1,
	 * Q1 value1, Q2 value2, Q1 value2] and closes the statement. This is the same nine-element
	 * layout as RPT_CHART_OF_PROVISION, with no indicator or value inputs.
	 */
	@Override
	public ArrayList RPT_CHART_OF_PROVISION_CHART_22(Connection con, String PYEAR_FIRST, String PYEAR_SEC
			, String PQUARTER_FIRST, String PQUARTER_SEC) {
		// Each total starts at 0 but is added only after execute succeeds, so a failure returns an
		// empty list rather than zeros.
		double Q1_TOTAL = 0;
		double Q2_TOTAL = 0;
		double Q1_VALUE1 = 0;
		double Q2_VALUE1 = 0;
		double Q1_VALUE2 = 0;
		double Q2_VALUE2 = 0;

		ArrayList arr = new ArrayList();
	    try{
	    	String debugString = "IN PARAM RPT_CHART_OF_PROVISION NAME/VALUES :\t "
					+ "PYEAR_FIRST = "+PYEAR_FIRST+
					", PYEAR_SEC = "+PYEAR_SEC+
					", PQUARTER_FIRST = "+PQUARTER_FIRST+
					", PQUARTER_SEC = "+PQUARTER_SEC;
	          b_Logic.log_Varification_Error(debugString, 
				"PMN-DAL."+"pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION_CHART_22()","DEBUG");    
	        // Thirteen placeholders: four IN values, six numeric OUT slots and three status slots.
	        cstmt = con.prepareCall("{ "
	        		+ "call RPT_CHART_OF_PROVISION_CHART_22(?,?,?,"
	        		+ "?,?,?,?,?,"
	        		+ "?,?,?,?,?)} ");
	        
	        cstmt.setString(1, PYEAR_FIRST);
	        cstmt.setString(2, PYEAR_SEC);
	        cstmt.setString(3, PQUARTER_FIRST);
	        cstmt.setString(4, PQUARTER_SEC);
	        
	        cstmt.registerOutParameter(5, java.sql.Types.DOUBLE);
	        cstmt.registerOutParameter(6, java.sql.Types.DOUBLE);
	        cstmt.registerOutParameter(7, java.sql.Types.DOUBLE);        
	        cstmt.registerOutParameter(8, java.sql.Types.DOUBLE); 
	        cstmt.registerOutParameter(9, java.sql.Types.DOUBLE);
	        cstmt.registerOutParameter(10, java.sql.Types.DOUBLE);
	        
	        cstmt.registerOutParameter(11, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(12, java.sql.Types.VARCHAR);
	        cstmt.registerOutParameter(13, java.sql.Types.VARCHAR);
	        
	        cstmt.execute();
	        
    	    debugString = "OUT PARAM RPT_CHART_OF_PROVISION_CHART_22 NAME/VALUES :\t"
    		            +"(pCode = "+cstmt.getString(11)+"PDesc = "+cstmt.getString(12)+"pMsg = "+cstmt.getString(13);
    	    b_Logic.log_Varification_Error(debugString, 
		    		"PMN-DAL."+"pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION_CHART_22()","DEBUG");               
	        
	        // The slots come in pairs: 5 and 6 are the totals, 7 and 8 the first value for Q1 and
	        // Q2, and 9 and 10 the second value for Q1 and Q2. A SQL NULL in any of them reads as
	        // 0.0.
	        Q1_TOTAL = cstmt.getDouble(5);
	        Q2_TOTAL = cstmt.getDouble(6);
	        Q1_VALUE1 = cstmt.getDouble(7);
	        Q2_VALUE1 = cstmt.getDouble(8);
	        Q1_VALUE2 = cstmt.getDouble(9);
	        Q2_VALUE2 = cstmt.getDouble(10);
	        
	        
	        arr.add(cstmt.getString(11));
	        arr.add(cstmt.getString(12));
	        arr.add(cstmt.getString(13));
	        
	        arr.add(Q1_TOTAL);
	        arr.add(Q2_TOTAL);
	        
		    // The Q2 figure of each pair goes before the Q1 figure: index 5 holds out 8 and index
		    // 6 holds out 7. This matches RPT_CHART_OF_PROVISION.
		    arr.add(Q2_VALUE1);
		    arr.add(Q1_VALUE1);

		    arr.add(Q2_VALUE2);
		    arr.add(Q1_VALUE2);
    
	        
	    cstmt.close();

	    }
	    catch(SQLException ex           ){
	    	b_Logic.log_Varification_Error(ex.toString()+b_Logic.getStack(ex.getStackTrace()),
	        		"PMN-DAL."+"pmn.database.mysql.procedures.RPT_CHART_OF_PROVISION_CHART_22()",
	        		"DEBUG");
	    	closeStatement();
	    }
	    	return arr ;
		}	
	
	
	/**
	 * Closes the statement of a call that failed. Such a call hands no usable statement back, so
	 * nothing else would close it.
	 */
	private void closeStatement() {
		try {
			// The field is null only if no call on this instance has ever prepared a statement.
			// The check keeps a failure on the very first call from turning into a
			// NullPointerException inside the catch.
			if (cstmt != null) {
				cstmt.close();
			}
		} catch (SQLException ex) {
			// A failure while closing is logged and not rethrown, because this runs inside the
			// callers' catch blocks and a new exception there would replace the list the caller
			// expects.
			b_Logic.log_Varification_Error(ex.toString(), "PMN-DAL.pmn.database.mysql.procedures.closeStatement()", "DEBUG");
		}
	}
}
