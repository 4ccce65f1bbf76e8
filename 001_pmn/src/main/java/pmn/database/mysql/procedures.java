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
 * parameters. Each call reassigns cstmt, so the field holds only the latest statement.
 */
public class procedures implements Procedures{

	private ResultSet rs;
	private CallableStatement cstmt;

	/**
	 * Runs get_categories_from_IID for one indicator name. On success the list holds four entries:
	 * the still-open statement, then pCode, PDesc and pMsg. The statement stays open so the caller
	 * can read what the procedure produced, so the caller owns it and must close it.
	 */
	@Override
	public ArrayList getCatForIndi(Connection con,String indiName){
                    // 0 = CallableStatement, 1 = pCode, 2 = PDesc, 3 = pMsg
        ArrayList arr = new ArrayList();
		try {
			
			String debugString="IN PARAM get_categories_from_IID NAME/VALUES :"
					+"\t indiName = "+indiName;
			
			b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.get_categories_from_IID()", "DEBUG");

			// The four placeholders are one IN parameter followed by the three OUT parameters
			// registered below.
			cstmt=con.prepareCall("{ call get_categories_from_IID(?,?,?,?)} ");

			cstmt.setString(1, indiName);
			
			cstmt.registerOutParameter(2, Types.VARCHAR);
			cstmt.registerOutParameter(3, Types.VARCHAR);
			cstmt.registerOutParameter(4, Types.VARCHAR);
			
			cstmt.execute();

                    b_Logic.log_Varification_Error("OUT PARAM get_categories_from_IID NAME/VALUES :"
			+ "\t(pCode = "+cstmt.getString(2)+
                        "PDesc = "+cstmt.getString(3)+
                        "pMsg = "+cstmt.getString(4)
                    	
                        	, "PMN-DAL.pmn.database.mysql.procedures.get_categories_from_IID()", "DEBUG");
                    
                    // The statement goes first and is not closed here, because closing it would
                    // discard any results the caller still has to read.
                    arr.add(cstmt);   
                    arr.add(cstmt.getString(2));
                    arr.add(cstmt.getString(3));
                    arr.add(cstmt.getString(4));
                    
		} 
                catch (SQLException ex) {
			// A SQLException is logged and not rethrown, so the list comes back empty or only
			// partly filled. Callers must check its size before reading index 0 to 3.
			b_Logic.log_Varification_Error(ex.toString()
	    			+b_Logic.getStack(ex.getStackTrace())
                		, "PMN-DAL.pmn.database.mysql.procedures.get_categories_from_IID()", "DEBUG"
                		);
		}

		return arr;
	}

	/**
	 * Runs get_data_from_iid_cid and returns the open statement plus the three OUT values, like
	 * getCatForIndi. orgNames and peerGroupName must be non-null, because equals is called on them
	 * before the try. An empty string for either is sent to the procedure as SQL NULL.
	 */
	@Override
	public ArrayList getComparisonSearch(Connection con,String indiName,String catName,String peerGroupName,String orgNames,String startYear,String endYear){
                    // 0 = CallableStatement, 1 = pCode, 2 = PDesc, 3 = pMsg
        if(orgNames.equals(""))
            orgNames = null;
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

			cstmt=con.prepareCall("{ call get_data_from_iid_cid(?,?,?,?,?,?,?,?,?)} ");

			cstmt.setString(1, indiName);
			cstmt.setString(2, catName);
			// The years arrive as text and are parsed here, so "2015" is bound as 2015. A blank or
			// non-numeric year throws NumberFormatException, which is not a SQLException, so it
			// escapes this method instead of being logged.
			cstmt.setInt(3, Integer.parseInt(startYear));
			cstmt.setInt(4, Integer.parseInt(endYear));
			// These may be null after the empty-string check above, and setString then binds SQL
			// NULL.
			cstmt.setString(5, peerGroupName);
			cstmt.setString(6, orgNames);
			
			// Six IN parameters come first, so the OUT parameters take positions 7 to 9.
			cstmt.registerOutParameter(7, Types.VARCHAR);
			cstmt.registerOutParameter(8, Types.VARCHAR);
			cstmt.registerOutParameter(9, Types.VARCHAR);
			
			cstmt.execute();

                    b_Logic.log_Varification_Error("OUT PARAM get_data_from_iid_cid NAME/VALUES :"
			+ "\t(pCode = "+cstmt.getString(7)+
                        "PDesc = "+cstmt.getString(8)+
                        "pMsg = "+cstmt.getString(9)
                    	
                        	, "PMN-DAL.pmn.database.mysql.procedures.get_data_from_iid_cid()", "DEBUG");
                    
                    // As in getCatForIndi, the caller receives the open statement and is
                    // responsible for closing it.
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
		}

		return arr;
	}

	/**
	 * Runs Prc_Add_Categorie and returns only pCode, PDesc and pMsg, with no statement, so the
	 * list has three entries on success. The statement is closed here.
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
                    
                    
                    // OUT values are read before close, because a closed statement can no longer
                    // be read.
                    arr.add(cstmt.getString(4));
                    arr.add(cstmt.getString(5));
                    arr.add(cstmt.getString(6));
                    
                    // This close only runs on success. If execute or a read throws, control skips
                    // to the catch and the statement is left open.
                    cstmt.close();
		} 
                catch (SQLException ex) {
			b_Logic.log_Varification_Error(ex.toString()
	    			+b_Logic.getStack(ex.getStackTrace())
                		, "PMN-DAL.pmn.database.mysql.procedures.Prc_Add_Categorie()", "DEBUG"
                		);
		}

		return arr;
	}

	/**
	 * Runs PRC_EDIT_CATEGORIES for the category with the given id. It returns pCode, PDesc and
	 * pMsg and closes its own statement.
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

			cstmt.setInt(1, id);
			cstmt.setString(2, catName);
			cstmt.setString(3, description);
			cstmt.setString(4, userName);
			
			// Four IN parameters, so the OUT parameters sit at 5 to 7.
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
                    
                    cstmt.close();
		} 
                catch (SQLException ex) {
			b_Logic.log_Varification_Error(ex.toString()
	    			+b_Logic.getStack(ex.getStackTrace())
                		, "PMN-DAL.pmn.database.mysql.procedures.PRC_EDIT_CATEGORIES()", "DEBUG"
                		);
		}

		return arr;
	}

	/**
	 * Runs Prc_del_Categorie for the given id. It returns pCode, PDesc and pMsg and closes its own
	 * statement.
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
		}

		return arr;
	}

	/**
	 * Runs PRC_GET_CATEGORIES, which takes no IN parameters, so the OUT parameters are at 1 to 3.
	 * It returns the open statement first, followed by the three OUT values, and the caller must
	 * close that statement.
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

			cstmt=con.prepareCall("{ call PRC_GET_CATEGORIES(?,?,?)} ");
                        cstmt.registerOutParameter(1, Types.VARCHAR);
			cstmt.registerOutParameter(2, Types.VARCHAR);
			cstmt.registerOutParameter(3, Types.VARCHAR);
			
			cstmt.execute();


                    b_Logic.log_Varification_Error("OUT PARAM PRC_GET_CATEGORIES NAME/VALUES :"
			+ "\t(pCode = "+cstmt.getString(1)+
                        "PDesc = "+cstmt.getString(2)+
                        "pMsg = "+cstmt.getString(3)
                    	, "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_CATEGORIES()", "DEBUG");
                    
                    // Index 0 is the live statement, and the status values shift to indices 1 to
                    // 3.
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
		}

		return arr;
	}

	/**
	 * Runs Prc_Add_INDICATOR and returns pCode, PDesc and pMsg, closing its own statement. The
	 * list layout matches addCategory.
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
		}

		return arr;
	}

	/**
	 * Runs PRC_EDIT_INDICATORS for the given id. It returns pCode, PDesc and pMsg and closes its
	 * own statement.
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
		}

		return arr;
	}

	/**
	 * Runs Prc_del_INDICATOR for the given id. It returns pCode, PDesc and pMsg and closes its own
	 * statement.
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
		}

		return arr;
	}

	/**
	 * Runs PRC_GET_INDICATORS with no IN parameters. It returns the open statement first, followed
	 * by the three OUT values, and the caller must close the statement.
	 */
	@Override
	public ArrayList getIndicators(Connection con){
                    // 0 = CallableStatement, 1 = pCode, 2 = PDesc, 3 = pMsg
		ArrayList arr = new ArrayList();
		try {
			
			String debugString="IN PRC_GET_INDICATORS NAME/VALUES :"
					+"\t NO INPUT PARAM";
			
			b_Logic.log_Varification_Error(debugString, "PMN-DAL.pmn.database.mysql.procedures.PRC_GET_INDICATORS()", "DEBUG");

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
		}
		return arr;
    }

	/**
	 * Runs Prc_Add_ORGANIZATION. It returns pCode, PDesc and pMsg and closes its own statement.
	 * typeID is bound as an integer id.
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

			cstmt=con.prepareCall("{ call Prc_Add_ORGANIZATION(?,?,?,?,?,?,?,?,?)} ");

			// Binding order is name, description, Abb, country, typeID, userName, so the OUT
			// parameters fall at 7 to 9.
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
		}
		return arr;
    }

	/**
	 * Runs PRC_EDIT_ORGANIZATION. It returns pCode, PDesc and pMsg and closes its own statement.
	 * The type is passed by name here, not by id as in addOrganization.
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

			cstmt=con.prepareCall("{ call PRC_EDIT_ORGANIZATION(?,?,?,?,?,?,?,?,?,?)} ");

			cstmt.setInt(1, id);
			cstmt.setString(2, name);
			cstmt.setString(3, description);
			// Positions follow this procedure's signature, which binds country at 4 and Abb at 5.
			// That is the reverse of the order used by Prc_Add_ORGANIZATION, so check the
			// signature before reordering.
			cstmt.setString(4, country);
			cstmt.setString(5, Abb);
			cstmt.setString(6, typeName);
			cstmt.setString(7, userName);
			
			// Seven IN parameters, so the OUT parameters take positions 8 to 10.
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
		}
		return arr;
    }
	
}
