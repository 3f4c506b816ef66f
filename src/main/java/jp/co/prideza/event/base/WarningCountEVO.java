/*
 * Holds a has-data flag and five integer counters for warning categories, each behind a plain
 * get/set pair. The constructor registers the instance with BaseVO and starts the flag at false
 * and every counter at -1. A counter no setter has touched therefore reads -1 rather than 0.
 * Setters store the given int unchanged, with no check for negatives or for consistency with the
 * flag.
 */
package jp.co.prideza.event.base;

import jp.co.prideza.event.BaseVO;

/**
 * Subject WarningCountEVO
 */
public class WarningCountEVO extends BaseVO {

  public WarningCountEVO()
  {
    super.setThisVO(this);

    m_hasData = false;
    // Starting each counter at -1 lets a reader tell a value that was never set from a real count
    // of zero.
    m_intAlearyExistedNode = -1;
    m_intOverEntryName = -1;
    m_intOverValue = -1;
    m_intExistNodeEntryName = -1;
    m_intExistLastUpdate = -1;
  }

  /** Has Data */
  private boolean m_hasData;

  /**
   * The flag is set independently of the counters; nothing here keeps the two in step.
   */
  public void setHasData(boolean p_has)
  {
    m_hasData = p_has;
  }

  public boolean hasData()
  {
    return m_hasData;
  }

  
  
  /** Int AlearyExistedNode */
  private int m_intAlearyExistedNode;

  /**
   *
   * @param  p_int Int AlearyExistedNode
   */
  public void setAlearyExistedNode(int p_int)
  {
    m_intAlearyExistedNode = p_int;
  }

  public int getAlearyExistedNode()
  {
    return m_intAlearyExistedNode;
  }

  
  /** Int Over Entry Name */
  private int m_intOverEntryName;

  /**
   *
   * @param  p_int Int OverEntryName
   */
  public void setOverEntryName(int p_int)
  {
    m_intOverEntryName = p_int;
  }

  public int getOverEntryName()
  {
    return m_intOverEntryName;
  }

  
  /** Int m_intOverValue */
  private int m_intOverValue;

  /**
   *
   * @param  p_int Int m_intOverValue
   */
  public void setOverValue(int p_int)
  {
    m_intOverValue = p_int;
  }

  public int getOverValue()
  {
    return m_intOverValue;
  }

  
  /** Int ExistNodeEntryName */
  private int m_intExistNodeEntryName;

  /**
   *
   * @param  p_int Int ExistNodeEntryName
   */
  public void setExistNodeEntryName(int p_int)
  {
    m_intExistNodeEntryName = p_int;
  }

  public int getExistNodeEntryName()
  {
    return m_intExistNodeEntryName;
  }

  /** Int ExistLastUpdated */
  private int m_intExistLastUpdate;

  /**
   *
   * @param  p_int Int ExistLastUpdated
   */
  public void setExistLastUpdate(int p_int)
  {
    m_intExistLastUpdate = p_int;
  }

  public int getExistLastUpdate()
  {
    return m_intExistLastUpdate;
  }
  
  /** serialVersionUID */
  private static final long serialVersionUID = 3907214853453395761L;
}
