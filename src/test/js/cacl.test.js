// Each web calculator on one case, with figures worked out by hand from its rules.
const test = require('node:test');
const assert = require('node:assert');
const { compute } = require('../../main/assets/cordova/www/cacl.js');

function rows(route, input) {
  const result = compute(route, input);
  assert.ok(result.rows, result.error);
  return Object.fromEntries(result.rows);
}

function check(route, input, expected) {
  test(route, () => {
    const actual = rows(route, input);
    assert.deepStrictEqual(Object.assign({}, actual, expected), actual);
  });
}

function error(route, input, message) {
  assert.strictEqual(compute(route, input).error, message);
}

test('the page asks for an empty or non-numeric field and names an unknown route', () => {
  error('income/income', { s: '', i: 0 }, '请输入税前工资');
  error('income/income', { s: 'abc', i: 0 }, '请输入税前工资');
  error('life/mobile', { n: ' ' }, '请输入手机号码');
  error('income/none', {}, '未知的计算器：income/none');
});

check('income/income', { s: 10000, i: 1000 }, { 个人所得税: '190.00', 税后工资: '8810.00' });
check('income/real-income', { h: 8810, i: 1000 }, { 税前工资: '10000.00', 个人所得税: '190.00' });
test('income/remuneration', () => {
  assert.strictEqual(rows('income/remuneration', { x: 3000 }).应纳税额, '440.00');
  assert.strictEqual(rows('income/remuneration', { x: 30000 }).应纳税额, '5200.00');
});
check('income/personal', { x: 200000, c: 80000 }, { 应纳税额: '4500.00' });
check('income/cbcz', { x: 100000 }, { 应纳税所得额: '40000.00', 应纳税额: '2500.00' });
test('income/nzj', () => {
  assert.strictEqual(rows('income/nzj', { x: 36000 }).应纳税额, '1080.00');
  assert.strictEqual(rows('income/nzj', { x: 36001 }).应纳税额, '3390.10');
});
check('income/gcsd', { x: 10000 }, { 应纳税额: '1120.00' });
check('income/txqsy', { x: 10000 }, { 应纳税额: '1600.00' });
check('income/cczl', { x: 5000, t: 0 }, { 应纳税额: '800.00' });
check('income/cczr', { x: 500000, o: 300000, c: 20000 }, { 应纳税额: '36000.00' });
check('income/lxgxhl', { x: 1000 }, { 应纳税额: '200.00' });
check('income/oursd', { x: 1000 }, { 应纳税额: '200.00' });
check('income/qtsd', { x: 1000 }, { 应纳税额: '200.00' });

check('loan/equalinterestnormal', { p: 1000000, y: 30, r: 4.9 }, { 每月还款: '5307.27', 总利息: '910616.19' });
check('loan/equalprincipalnormal', { p: 1000000, y: 30, r: 4.9 }, { 首月还款: '6861.11', 每月递减: '11.34', 总利息: '737041.67' });
check('loan/equalinterest', { p: 500000, r: 4.9, q: 500000, f: 4.9, y: 30 }, { 每月还款: '5307.27', 总利息: '910616.19' });
check('loan/equalprincipal', { p: 500000, r: 4.9, q: 500000, f: 4.9, y: 30 }, { 首月还款: '6861.11', 每月递减: '11.34', 总利息: '737041.67' });
check('loan/prepayment', { p: 1000000, y: 30, r: 4.9, k: 12, x: 100000 }, { 剩余本金: '984978.41', 新月供: '4768.45', 节省利息: '87509.59' });
test('loan/affordability', () => {
  const r = rows('loan/affordability', { a: 200000, i: 12000, e: 4000, y: 30, r: 4.9, u: 20000 });
  assert.strictEqual(rows('loan/equalinterestnormal', { p: r.可贷款金额, y: 30, r: 4.9 }).每月还款, '8000.00');
  assert.strictEqual(r.可购房总价, (200000 + Number(r.可贷款金额)).toFixed(2));
  assert.strictEqual(r['可购面积(平方米)'], (r.可购房总价 / 20000).toFixed(2));
});
test('loan/tax', () => {
  assert.deepStrictEqual(rows('loan/tax', { p: 2000000, a: 100, f: 1 }), { 契税: '30000.00', 印花税: '1000.00', 合计: '31000.00' });
  assert.strictEqual(rows('loan/tax', { p: 2000000, a: 100, f: 0 }).契税, '40000.00');
  assert.strictEqual(rows('loan/tax', { p: 2000000, a: 90, f: 0 }).契税, '20000.00');
});
check('loan/fund', { w: 10000, b: 20000, y: 30, r: 3.1 }, { 按账户余额: '200000.00', 可贷额度: '200000.00' });
test('loan/secondhand', () => {
  assert.deepStrictEqual(rows('loan/secondhand', { p: 3000000, a: 100, h: 0, o: 1 }),
    { 契税: '45000.00', 增值税及附加: '160000.00', 个人所得税: '30000.00', 合计: '235000.00' });
  assert.strictEqual(rows('loan/secondhand', { p: 3000000, a: 100, h: 5, o: 1 }).合计, '45000.00');
  assert.strictEqual(rows('loan/secondhand', { p: 3000000, a: 100, h: 5, o: 0 }).合计, '75000.00');
});

check('deposit/current', { x: 10000, d: 360 }, { 利息: '35.00', 本息合计: '10035.00' });
check('deposit/zxzq', { x: 10000, m: 24, r: 2.1 }, { 利息: '420.00', 本息合计: '10420.00' });
check('deposit/lxzq', { a: 1000, m: 12, r: 1.35 }, { 利息: '87.75', 本息合计: '12087.75' });
check('deposit/dhlb', { x: 10000, d: 180, r: 1.5 }, { 利息: '45.00' });
check('bank/zclq', { x: 12000, m: 12, e: 3, r: 1.35 }, { 每次支取: '3000.00', 支取次数: '4', 利息: '101.25' });
check('bank/cbqx', { x: 100000, m: 12, e: 3, r: 1.35 }, { 每次取息: '337.50', 取息次数: '4', 利息合计: '1350.00' });
check('bank/tzck', { x: 100000, r: 1.1, d: 30 }, { 利息: '91.67' });
check('bank/education', { a: 500, m: 36, r: 2.4 }, { 利息: '666.00', 本息合计: '18666.00' });

check('insurance/yanglao', { b: 10000 }, { 个人缴纳: '800.00', 单位缴纳: '1600.00', 合计: '2400.00' });
check('insurance/medical', { b: 10000 }, { 个人缴纳: '200.00', 单位缴纳: '800.00', 合计: '1000.00' });
check('insurance/shiye', { b: 10000 }, { 个人缴纳: '50.00', 单位缴纳: '50.00', 合计: '100.00' });
check('insurance/gongshang', { b: 10000 }, { 单位缴纳: '50.00' });
check('insurance/tuixiu', { w: 8000, i: 1, y: 30, b: 139000, a: 60 }, { 基础养老金: '2400.00', 个人账户养老金: '1000.00', 每月养老金: '3400.00' });
check('insurance/shouxian', { x: 200000 }, { 建议保额: '2000000.00', 年保费上限: '20000.00' });

check('sport/runexp', { w: 60, t: 30, s: 10 }, { '距离(km)': '5.00', '消耗(千卡)': '310.80' });
check('sport/run', { d: 10, t: 50 }, { '配速(分钟/km)': '5.00', '速度(km/h)': '12.00' });
test('sport/basal', () => {
  assert.strictEqual(rows('sport/basal', { g: 5, a: 30, h: 180, w: 70 })['基础代谢(千卡/天)'], '1680.00');
  assert.strictEqual(rows('sport/basal', { g: -161, a: 30, h: 180, w: 70 })['基础代谢(千卡/天)'], '1514.00');
});
check('sport/exp', { m: 7, w: 60, t: 30 }, { '消耗(千卡)': '210.00' });
check('sport/dayexp', { g: -161, a: 30, h: 160, w: 50, l: 1.55 }, { '每日所需(千卡)': '1842.95' });
test('bmi', () => {
  assert.deepStrictEqual(rows('bmi', { h: 175, w: 70 }), { BMI: '22.9', 体型: '正常' });
  assert.strictEqual(rows('bmi', { h: 160, w: 80 }).体型, '肥胖');
});

check('life/birth', { y: 2000, m: 1, d: 1, h: 12 }, { 八字: '己卯 丙子 戊午 戊午' });
test('life/mobile', () => {
  assert.strictEqual(rows('life/mobile', { n: '13800138000' }).运营商, '移动');
  error('life/mobile', { n: '1380013800' }, '号码无效');
  error('life/mobile', { n: '12345678901' }, '号码无效');
});
test('life/indentity', () => {
  assert.deepStrictEqual(rows('life/indentity', { n: '11010519491231002x' }), { 省份: '北京', 出生日期: '1949-12-31', 性别: '女', 校验: '有效' });
  assert.strictEqual(rows('life/indentity', { n: '110105194912310021' }).校验, '校验位错误');
  error('life/indentity', { n: '9901051949123100' }, '身份证号码无效');
});
test('life/ip', () => {
  assert.deepStrictEqual(rows('life/ip', { a: '192.168.1.10', p: 24 }),
    { 网络地址: '192.168.1.0', 广播地址: '192.168.1.255', 子网掩码: '255.255.255.0', 可用主机数: '254' });
  error('life/ip', { a: '192.168.1.256', p: 24 }, 'IP地址或前缀无效');
});
check('life/luck', { n: 'AB' }, { 人品: '30', 评语: '还需多攒人品' });
check('life/fate', { a: 'A', b: 'B' }, { 缘分指数: '30%' });

test('stock/jysxf', () => {
  assert.deepStrictEqual(rows('stock/jysxf', { p: 10, q: 10000, s: 1 }), { 佣金: '25.00', 印花税: '50.00', 过户费: '1.00', 合计: '76.00' });
  assert.deepStrictEqual(rows('stock/jysxf', { p: 10, q: 100, s: 0 }), { 佣金: '5.00', 印花税: '0.00', 过户费: '0.01', 合计: '5.01' });
});
check('stock/tzsy', { b: 10, s: 11, q: 10000 }, { 交易费用: '109.60', 盈亏: '9890.40', '收益率%': '9.89' });
check('stock/bbmc', { b: 10, q: 1000 }, { 保本卖出价: '10.02' });
test('stock/bond-profit', () => {
  assert.strictEqual(rows('stock/bond-profit', { p: 20, e: 0.5 }).市盈率, '40.00');
  error('stock/bond-profit', { p: 20, e: 0 }, '每股收益不能为0');
});

check('fund/rgfe', { x: 10120, f: 1.2 }, { 净额: '10000.00', 手续费: '120.00', 份额: '10000.00' });
check('fund/sgfe', { x: 10150, f: 1.5, n: 2 }, { 净额: '10000.00', 手续费: '150.00', 份额: '5000.00' });
check('fund/dhzj', { q: 10000, n: 1.5, f: 0.5 }, { 赎回总额: '15000.00', 赎回费用: '75.00', 到账金额: '14925.00' });
check('fund/fbxy', { x: 10150, f: 1.5, b: 1, s: 1.2, g: 0.5 }, { 持有份额: '10000.00', 赎回金额: '11940.00', 盈亏: '1790.00' });

check('bond/syl', { b: 100, s: 102, c: 4, d: 365 }, { '年化收益率%': '6.00' });
check('bond/dqsyl', { p: 100, f: 100, c: 5, n: 3 }, { '到期收益率%': '5.00' });
check('bond/rgsyl', { p: 95, f: 100, c: 4, n: 5 }, { '认购收益率%': '5.26' });
check('bond/mmbj', { b: 100, p: 103, f: 100, c: 4, h: 365, d: 365 }, { '现在卖出年化收益率%': '7.00', '持有到期年化收益率%': '4.00', 更合算: '现在卖出' });

check('car/full', { p: 113000, t: 420 }, { 购置税: '10000.00', 税费合计: '14870.00', 总花费: '127870.00' });
test('car/loan', () => {
  const r = rows('car/loan', { p: 113000, t: 420, d: 30, y: 3, r: 4.9 });
  assert.strictEqual(r.月供, rows('loan/equalinterestnormal', { p: 79100, y: 3, r: 4.9 }).每月还款);
  assert.strictEqual(r.首期付款, '48770.00');
});

check('forex/buy', { x: 1000, r: 718 }, { 需支付人民币: '7180.00' });
check('forex/settle', { x: 1000, r: 715 }, { 可得人民币: '7150.00' });
check('forex/exchange', { x: 100, f: 718, t: 100 }, { 兑换结果: '718.00', 参考汇率: '1 : 7.1800' });
check('forex/deposit', { x: 10000, m: 6, r: 2 }, { 利息: '100.00', 本息合计: '10100.00' });
test('forex/compare', () => {
  assert.strictEqual(rows('forex/compare', { x: 1000, s: 0, a: 718, b: 717, c: 719 }).最合算, '银行B');
  assert.strictEqual(rows('forex/compare', { x: 1000, s: 1, a: 718, b: 717, c: 719 }).最合算, '银行C');
});

test('unit/convert', () => {
  assert.strictEqual(rows('unit/convert', { x: 1, f: '千米', t: '米' }).结果, '1000 米');
  assert.strictEqual(rows('unit/convert', { x: 1, f: '亩', t: '平方米' }).结果, '666.666666667 平方米');
  error('unit/convert', { x: 1, f: '千米', t: '升' }, '单位类别不同');
});
